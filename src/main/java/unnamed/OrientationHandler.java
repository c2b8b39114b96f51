package unnamed;

public abstract class OrientationHandler {
    public abstract void onOrientation(OrientationEvent ver);

    public static OrientationHandler create() {
        OrientationHandler orientationHandler;
        orientationHandler = null;
        try {
            // fails when the Nokia orientation API is not present
            Class.forName("com.nokia.mid.ui.orientation.Orientation");
            // Returns null whenever either lookup or construction fails, so callers must check.
            orientationHandler = (OrientationHandler) Class.forName("unnamed.DeviceOrientationHandler").newInstance();
        } catch (Exception excp1) {
            System.out.println("[LWUIT]orientation api not supported.");
        }
        return orientationHandler;
    }
}
