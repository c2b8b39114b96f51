package unnamed;

/**
 * Brings the newly shown photo on screen.
 */
final class ShowPhotoThread extends Thread
{
    private final PuzzleScreen screen;


    ShowPhotoThread(PuzzleScreen screen)
    {
        this.screen = screen;
    }


    public final void run()
    {
        // Only asks for a repaint. The canvas paints afterwards, not on this thread.
        screen.getHost().refresh();
    }
}
