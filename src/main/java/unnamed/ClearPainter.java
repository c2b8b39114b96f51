/*
 * Fills the whole PaintContext area with black. The CameraScreen argument is accepted but not
 * kept.
 */
package unnamed;

final class ClearPainter implements Painter
{
    ClearPainter(CameraScreen host)
    {
    }

    public final void paint(GraphicsContext g, PaintContext ctx)
    {
        g.setColor(0x0);
        g.fillRect(0, 0, ctx.getSize().getWidth(), ctx.getSize().getHeight());
    }
}
