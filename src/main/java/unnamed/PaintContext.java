/*
 * Gives a painter the size of the area it paints.
 */
package unnamed;

public interface PaintContext
{
    Dimension getSize();
}
