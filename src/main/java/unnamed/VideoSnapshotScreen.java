/*
 * Shows live camera video on a Canvas through a capture player and takes one snapshot at a time.
 * requestSnapshot sets snapshotPending, marks the host busy and starts a SnapshotThread, which
 * calls captureSnapshot and hands the bitmap to the host. captureSnapshot releases the player on
 * every path, so openPlayer has to run again before another capture.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;

public final class VideoSnapshotScreen extends WidgetContainer
{
    CameraScreen host;
    /**
     * Volatile because the SnapshotThread clears it while requestSnapshot reads it on the calling
     * thread.
     */
    volatile boolean snapshotPending = false;
    private Player player;
    private VideoControl videoControl;
    

    public VideoSnapshotScreen(CameraScreen host)
    {
        this.host = host;
    }


    /**
     * Opens the camera and shows its video on the canvas.
     */
    public final void openPlayer(Canvas canvas)
    {
        try
        {
            player = Manager.createPlayer("capture://video");
            player.realize();
            videoControl = (VideoControl)player.getControl("VideoControl");
            videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, canvas);
            videoControl.setVisible(true);
            player.start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void releasePlayer()
    {
        if (player != null)
        {
            player.deallocate();
            player.close();
        }

        // The content is cleared whether or not a player existed.
        setContent(null);
    }

    public final Bitmap captureSnapshot()
    {
        byte[] snapshot;

        try
        {
            // A missing control or a capture failure is caught here, so the caller gets null. The
            // finally block still releases the player.
            snapshot = videoControl.getSnapshot(null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        finally
        {
            releasePlayer();
        }

        // Null or empty data counts as no snapshot.
        if (snapshot == null || snapshot.length == 0)
        {
            return null;
        }

        return Bitmap.createBitmap(snapshot, 0, snapshot.length);
    }

    public final void requestSnapshot()
    {
        // A request made while a capture is still running returns at once without starting another
        // thread.
        if (snapshotPending)
        {
            return;
        }

        snapshotPending = true;
        host.setBusy(true);
        new SnapshotThread(this).start();
    }
}
