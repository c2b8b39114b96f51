/*
 * Gives each on-screen element a position, a size, a background-and-border paint and empty input
 * handlers for subclasses. Position is kept relative to the parent, and the absolute getters add
 * up the parent chain so that contains can test points given in canvas coordinates. paint draws at
 * the stored x and y, which land correctly only when the caller has already moved the origin to
 * the parent's corner, as WidgetContainer does.
 */
package unnamed;

/**
 * A rectangle on the screen. Its x and y are in its parent's coordinates; pointer events come in
 * canvas coordinates.
 */
public class Widget implements PaintContext
{
    private int x;
    private int y;
    private Dimension size;
    private boolean focusable = true;
    private final Style backgroundStyle = new Style();
    private final Style borderStyle = new Style();
    /**
     * Set and cleared by WidgetContainer's addChild and removeChild; null marks a root, whose x
     * and y then count as canvas coordinates.
     */
    Widget parent;


    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public void setX(int x)
    {
        this.x = x;
    }

    public void setY(int y)
    {
        this.y = y;
    }

    /**
     * The size the layout set, and until then the preferred size.
     */
    public final Dimension getSize()
    {
        return size != null ? size : getPreferredSize();
    }

    final void setSize(Dimension size)
    {
        this.size = size;
    }

    public int getWidth()
    {
        return getSize().getWidth();
    }

    public int getHeight()
    {
        return getSize().getHeight();
    }

    public int getAbsoluteX()
    {
        // Example: a widget at x 5 inside a container at x 20, itself inside a root at x 10, gives
        // 35.
        return parent == null ? x : parent.getAbsoluteX() + x;
    }

    public int getAbsoluteY()
    {
        return parent == null ? y : parent.getAbsoluteY() + y;
    }

    final boolean contains(int canvasX, int canvasY)
    {
        int left = getAbsoluteX();
        int top = getAbsoluteY();
        // Half-open box: a widget at left 10 with width 20 covers canvas x 10 through 29, so x 30
        // misses it.
        return canvasX >= left && canvasY >= top && canvasX < left + getWidth() && canvasY < top + getHeight();
    }

    /**
     * The size of the background image, or none.
     */
    protected Dimension getPreferredSize()
    {
        Bitmap image = backgroundStyle.image;
        return image == null ? new Dimension() : new Dimension(image.getWidth(), image.getHeight());
    }

    public final Style getBackgroundStyle()
    {
        return backgroundStyle;
    }

    public final Style getBorderStyle()
    {
        return borderStyle;
    }

    public void setFocusable(boolean focusable)
    {
        this.focusable = focusable;
    }

    public boolean isFocusable()
    {
        return focusable;
    }

    public void paint(GraphicsContext g)
    {
        // A negative colour means no fill, while 0 (black) is still a colour.
        if (backgroundStyle.color >= 0)
        {
            g.setColor(backgroundStyle.color);
            g.fillRect(x, y, getWidth(), getHeight());
        }

        if (backgroundStyle.image != null)
        {
            g.drawImage(backgroundStyle.image, x, y);
        }

        if (borderStyle.color >= 0)
        {
            g.setColor(borderStyle.color);
            // The minus ones keep the outline on the widget's last pixel for a drawRect that, like
            // MIDP's, covers one pixel more than the width and height it is given.
            g.drawRect(x, y, getWidth() - 1, getHeight() - 1);
        }
    }

    /**
     * Input is ignored by default; WidgetContainer overrides these handlers to pass events to its
     * children.
     */
    public void onKeyPressed(int gameAction)
    {
    }

    public void onKeyReleased(int gameAction)
    {
    }

    public void onPointerPressed(int x, int y)
    {
    }

    public void onPointerDragged(int x, int y)
    {
    }

    public void onPointerReleased(int x, int y)
    {
    }
}
