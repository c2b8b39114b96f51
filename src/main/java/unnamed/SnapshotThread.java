package unnamed;

final class SnapshotThread extends Thread
{
    private final VideoSnapshotScreen videoScreen;


    SnapshotThread(VideoSnapshotScreen videoScreen)
    {
        this.videoScreen = videoScreen;
    }


    public final void run()
    {
        try
        {
            // Brief pause before capturing; if the sleep fails, the capture still goes ahead.
            Thread.sleep(50);
        }
        catch (Exception e)
        {
        }

        try
        {
            Bitmap snapshot = videoScreen.captureSnapshot();
            videoScreen.host.onSnapshot(snapshot);
        }
        finally
        {
            videoScreen.host.setBusy(false);
            // This is cleared last, so new requests are refused until the host has been notified
            // or the capture has failed.
            videoScreen.snapshotPending = false;
        }
    }
}
