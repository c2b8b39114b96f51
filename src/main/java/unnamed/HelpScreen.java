/*
 * Widget that uses the help dialog image as its background and asks for exactly that image's size.
 */
package unnamed;

public final class HelpScreen extends Widget
{
    private Bitmap helpImage = null;


    public HelpScreen()
    {
        helpImage = Resources.loadImage("dialog_help.png");
        getBackgroundStyle().setImage(helpImage);
    }


    protected final Dimension getPreferredSize()
    {
        return new Dimension(helpImage.getWidth(), helpImage.getHeight());
    }
}
