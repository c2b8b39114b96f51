package unnamed;

/**
 * An image or a colour that a widget paints; a colour below 0 is none.
 */
public final class Style
{
    Bitmap image;
    /**
     * −1 means no colour until one is set.
     */
    int color = -1;


    public final void setImage(Bitmap image)
    {
        this.image = image;
    }

    public final void setColor(int color)
    {
        this.color = color;
    }
}
