/*
 * Receives the new display orientation whenever the device reports one.
 */
package unnamed;

public interface OrientationEvent
{
    void onOrientation(int orientation);
}
