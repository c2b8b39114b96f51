package unnamed;

/**
 * Gives the container a fixed size; its children keep their x and y, at their preferred size.
 */
public final class FixedLayout
{
    private final int width;
    private final int height;


    public FixedLayout(int width, int height)
    {
        this.width = width;
        this.height = height;
    }


    final void layout(WidgetContainer container)
    {
        // Only the container's own size is set. Child positions stay as their owner set them.
        container.setSize(new Dimension(width, height));
    }
}
