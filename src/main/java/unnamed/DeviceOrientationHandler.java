package unnamed;

import com.nokia.mid.ui.orientation.Orientation;

/**
 * Hands each new display orientation that the device reports on to the event.
 */
public final class DeviceOrientationHandler extends OrientationHandler implements com.nokia.mid.ui.orientation.OrientationListener
{
    private OrientationEvent event;


    public final void onOrientation(OrientationEvent event)
    {
        // Stored before registering, so displayOrientationChanged, which uses it, never finds it
        // null.
        this.event = event;
        Orientation.addOrientationListener(this);
    }

    public final void displayOrientationChanged(int orientation)
    {
        event.onOrientation(orientation);
    }
}
