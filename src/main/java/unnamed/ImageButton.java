/*
 * A widget drawn with one of up to three images that calls onAction when a pointer press is
 * followed by a release. The pressed image wins over the selected one. A missing pressed or
 * selected image falls back to the normal one, which also gives the preferred size.
 */
package unnamed;

/**
 * A button drawn with one image for each state; a press then a release acts.
 */
public abstract class ImageButton extends Widget
{
    private final Bitmap normalImage;
    private final Bitmap pressedImage;
    private final Bitmap selectedImage;
    private boolean pressed;
    private boolean selected;


    /**
     * Nothing disables a button, so the disabled image is not loaded.
     */
    protected ImageButton(String normal, String pressed, String selected, String disabled)
    {
        normalImage = load(normal);
        pressedImage = load(pressed);
        selectedImage = load(selected);
    }


    private static Bitmap load(String name)
    {
        // A null name gives a null image. The normal image must load, because getPreferredSize and
        // paint use it without a check.
        return name == null ? null : Resources.loadImage(name);
    }

    protected abstract void onAction();

    public final void press()
    {
        pressed = true;
    }

    public final void release()
    {
        // Only a release that follows a press acts. pressed is cleared before onAction, so a
        // second release does nothing.
        if (pressed)
        {
            pressed = false;
            onAction();
        }
    }

    public final void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public final void onPointerPressed(int x, int y)
    {
        press();
    }

    public final void onPointerReleased(int x, int y)
    {
        release();
    }

    protected final Dimension getPreferredSize()
    {
        return new Dimension(normalImage.getWidth(), normalImage.getHeight());
    }

    public final void paint(GraphicsContext g)
    {
        Bitmap image = pressed ? pressedImage : selected ? selectedImage : null;
        g.drawImage(image != null ? image : normalImage, getX(), getY());
    }
}
