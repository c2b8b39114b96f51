// Stand-in for the JSR-135 Manager, first on the class path before MicroEmulator's, which has no
// camera: it serves only "capture://video", and only while camera.picture names a picture.
package javax.microedition.media;

public final class Manager
{
    public static Player createPlayer(String locator) throws MediaException
    {
        if (!"capture://video".equals(locator))
        {
            throw new MediaException("Not supported: " + locator);
        }

        if (System.getProperty("camera.picture") == null)
        {
            throw new MediaException("No camera");
        }

        return new CapturePlayer();
    }
}
