/*
 * Paints into the graphics context over the area whose size the context gives.
 */
package unnamed;

public interface Painter
{
    void paint(GraphicsContext g, PaintContext ctx);
}
