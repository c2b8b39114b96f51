/*
 * Contract for anything that paints itself onto a GraphicsContext and tells whether it covers its
 * area fully.
 */
package unnamed;

public interface Paintable
{
    boolean isOpaque();
    void paint(GraphicsContext g);
}
