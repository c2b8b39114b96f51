/*
 * Base for receivers of orientation events. Create returns an instance of the device orientation
 * handler class loaded by name, but only if the Nokia orientation class is present; otherwise it
 * returns null, so callers must handle null.
 */
package unnamed;

public abstract class OrientationHandler {
    public abstract void onOrientation(OrientationEvent event);

    public static OrientationHandler create() {
        OrientationHandler orientationHandler = null;
        try {
            // fails when the Nokia orientation API is not present
            Class.forName("com.nokia.mid.ui.orientation.Orientation");
            orientationHandler = (OrientationHandler) Class.forName("unnamed.DeviceOrientationHandler").newInstance();
        } catch (Exception e) {
            System.out.println("[LWUIT]orientation api not supported.");
        }
        return orientationHandler;
    }
}
