// Stand-in for a phone's camera player, which MicroEmulator lacks: its snapshot is the picture
// file named by the system property camera.picture; with none set there is no camera.
package javax.microedition.media;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import javax.microedition.media.control.VideoControl;

/**
 * Acts as its own only control; lifecycle calls set the state, and snapshots need it started.
 */
final class CapturePlayer implements Player, VideoControl
{
    private int state = UNREALIZED;
    private boolean visible;


    /**
     * Unlike JSR-135, which throws IllegalStateException for calls on a closed player, this stub
     * sets the state unchecked.
     */
    public void realize()
    {
        state = REALIZED;
    }

    public void prefetch()
    {
        state = PREFETCHED;
    }

    public void start()
    {
        state = STARTED;
    }

    public void stop()
    {
        state = PREFETCHED;
    }

    public void deallocate()
    {
        state = REALIZED;
    }

    public void close()
    {
        state = CLOSED;
    }

    public int getState()
    {
        return state;
    }

    public long setMediaTime(long time)
    {
        return 0;
    }

    public long getMediaTime()
    {
        return TIME_UNKNOWN;
    }

    public long getDuration()
    {
        return TIME_UNKNOWN;
    }

    public String getContentType()
    {
        return "video/raw";
    }

    public void setLoopCount(int count)
    {
    }

    public void addPlayerListener(PlayerListener listener)
    {
    }

    public void removePlayerListener(PlayerListener listener)
    {
    }

    public Control[] getControls()
    {
        return new Control[] {this};
    }

    public Control getControl(String type)
    {
        return type.endsWith("VideoControl") ? this : null;
    }

    public Object initDisplayMode(int mode, Object arg)
    {
        return null;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public byte[] getSnapshot(String imageType) throws MediaException
    {
        String picture = System.getProperty("camera.picture");

        if (picture == null || state != STARTED)
        {
            throw new MediaException("No camera picture");
        }

        try
        {
            return Files.readAllBytes(Paths.get(picture));
        }
        catch (IOException e)
        {
            throw new MediaException(e.toString());
        }
    }
}
