/*
 * Drives the game's camera flow in the emulator with pictures written to temporary PNG files.
 * capture fills each pixel with a colour built from its own coordinates and puts the file's path
 * in the camera.picture property, then captureNow chooses Camera and Capture, waits for snapshot
 * threads and reads back the shown photo. The tests then check which source pixels appear in the
 * photo's first tile, and check that a missing or unreadable picture leaves the shown photo in
 * place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.Test;

public class CameraTest
{
    /**
     * Takes a picture whose pixel at x, y has the colour x << 12 | y, and returns the photo it
     * became; its tile (0, 0) holds the photo's corner.
     */
    private static PuzzlePhoto capture(int width, int height) throws Exception
    {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

        for (int x = 0; x < width; x++)
        {
            for (int y = 0; y < height; y++)
            {
                // The upper bits hold x and the low 12 bits hold y, so each pixel names its own
                // source: pixel (50, 25) becomes 50 × 4096 + 25 = 204825, which still fits in 24
                // bits for any x below 4096.
                image.setRGB(x, y, x << 12 | y);
            }
        }

        File file = File.createTempFile("camera", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty("camera.picture", file.getPath());
        return captureNow();
    }

    private static PuzzlePhoto captureNow() throws Exception
    {
        Emulator.midlet();
        Emulator.choose("Camera");
        Emulator.choose("Capture");
        awaitSnapshot();
        return Emulator.midlet().getMainScreen().getPuzzleScreen().getCurrentPhoto();
    }

    private static void awaitSnapshot() throws InterruptedException
    {
        // Joins every SnapshotThread that is still alive, so the photo is read only after capture
        // work ends; threads that have already finished are not listed and need no join.
        for (Thread thread : Thread.getAllStackTraces().keySet())
        {
            if (thread instanceof SnapshotThread)
            {
                thread.join();
            }
        }
    }

    private static int cornerPixel(PuzzlePhoto photo, int x, int y)
    {
        // Masking with 0xFFFFFF drops the alpha byte so that the value compares with the colour
        // that was written.
        return photo.getTiles()[0][0].image.getPixels(x, y, 1, 1)[0] & 0xFFFFFF;
    }

    @Test
    public void capturedPictureBecomesTheShownPhoto() throws Exception
    {
        PuzzlePhoto photo = capture(300, 250);
        assertTrue(photo.isDisposable());
        // The photo's first pixel comes from source pixel (50, 25) of the 300 by 250 picture, not
        // from its corner.
        assertEquals(50 << 12 | 25, cornerPixel(photo, 0, 0));

        photo = capture(100, 100);
        // From a 100 by 100 picture, pixel (3, 3) of the first tile holds source pixel (1, 1).
        assertEquals(1 << 12 | 1, cornerPixel(photo, 3, 3));
        Emulator.choose("Skip");
    }

    @Test
    public void withoutACameraOrAPictureNoPhotoIsAdded() throws Exception
    {
        PuzzlePhoto shown = Emulator.midlet().getMainScreen().getPuzzleScreen().getCurrentPhoto();
        System.clearProperty("camera.picture");
        // With the property cleared, the capture leaves the same photo shown and the Start command
        // is offered again.
        assertSame(shown, captureNow());
        assertNotNull(Emulator.command("Start"));

        File file = File.createTempFile("camera", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), "not a picture".getBytes());
        System.setProperty("camera.picture", file.getPath());
        assertSame(shown, captureNow());
        Emulator.choose("Back");
        assertNotNull(Emulator.command("Start"));
    }
}
