package unnamed;

import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;

public final class VideoSnapshotScreen extends WidgetContainer
{
    CameraScreen host;
    boolean snapshotPending = false;
    

    public VideoSnapshotScreen(CameraScreen host)
    {
        this.host = host;
    }


    public final void releasePlayer()
    {
        Player player = (Player)null;
        player.deallocate();
        player.close();
        setContent(null);
    }

    /**
     * Returns null when the capture throws or yields no bytes; the player is released either way.
     */
    public final Bitmap captureSnapshot()
    {
        byte[] snapshot;

        try
        {
            snapshot = ((VideoControl)null).getSnapshot(null);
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

        if (snapshot == null || snapshot.length == 0)
        {
            return null;
        }

        return Bitmap.createBitmap(snapshot, 0, snapshot.length);
    }

    /**
     * Ignores repeat requests while one is pending and marks the host busy until the snapshot
     * thread finishes.
     */
    public final void requestSnapshot()
    {
        if (snapshotPending)
        {
            return;
        }

        snapshotPending = true;
        host.setBusy(true);
        new SnapshotThread(this).start();
    }
}
