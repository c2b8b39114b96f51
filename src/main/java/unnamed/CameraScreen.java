/*
 * Shows the camera view over the whole canvas, with Capture and Back as its menu. Capture asks the
 * VideoSnapshotScreen child for a snapshot. Back releases the player and shows the main screen
 * again. onSnapshot hands a picture to the puzzle screen and then returns to the main screen as
 * well.
 */
package unnamed;

/**
 * The camera view: Capture takes a snapshot that becomes a new photo, Back returns.
 */
public final class CameraScreen extends WidgetContainer implements CommandHandler
{
    private final MainScreen host;
    private final MainCanvas canvas;
    private final VideoSnapshotScreen videoScreen;
    private final MenuItem captureItem = new MenuItem("Capture", 1);
    private final MenuItem backItem = new MenuItem("Back", 2);
    private boolean busy;


    CameraScreen(MainScreen host, MainCanvas canvas)
    {
        this.host = host;
        this.canvas = canvas;
        setBackground(new ClearPainter(this));
        setLayout(new FixedLayout(canvas.getWidth(), canvas.getHeight()));
        videoScreen = new VideoSnapshotScreen(this);
        addChild(videoScreen);
    }


    final void show()
    {
        canvas.show(this, new MenuItem[] {captureItem, backItem});
        videoScreen.openPlayer(canvas);
    }

    public final void setBusy(boolean busy)
    {
        this.busy = busy;
    }

    public final void onEvent(CommandEvent evt)
    {
        // While busy is set, both commands are ignored, so no snapshot is requested and the player
        // is not released.
        if (busy)
        {
            return;
        }

        if (evt.getSource() == captureItem)
        {
            videoScreen.requestSnapshot();
        }
        else
        {
            // Any command other than Capture is taken as Back. The player is released before the
            // main screen takes the canvas again.
            videoScreen.releasePlayer();
            host.show();
        }
    }

    /**
     * The picture, or null when none was taken, goes to the puzzle.
     */
    public final void onSnapshot(Bitmap snapshot)
    {
        // A null snapshot is passed on to addPhoto as it is.
        host.getPuzzleScreen().addPhoto(snapshot);
        host.show();
    }
}
