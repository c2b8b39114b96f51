/*
 * Tiles the background image, loaded once in the constructor, over the full size of the MainCanvas
 * on every paint.
 */
package unnamed;

final class BackgroundPainter implements Painter
{
    private Bitmap background;
    private final MainCanvas screen;


    public BackgroundPainter(MainCanvas screen)
    {
        this.screen = screen;
        background = Resources.loadImage("background.png");
    }


    public final Bitmap getBackground()
    {
        return background;
    }

    public final void paint(GraphicsContext g, PaintContext ctx)
    {
        int w = background.getWidth();
        int h = background.getHeight();

        // One extra tile per axis covers the remainder: a 240 wide screen with 100 wide tiles
        // draws at x 0, 100 and 200.
        for (int x = 0; x < screen.getWidth() / w + 1; x++)
        {
            for (int y = 0; y < screen.getHeight() / h + 1; y++)
            {
                g.drawImage(background, x * w, y * h);
            }
        }
    }
}
