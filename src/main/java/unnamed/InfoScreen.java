/*
 * Info dialog container whose background is the info image. It places a version label and a link
 * button at fixed pixel positions under a FixedLayout. The FIRE key presses and releases the link
 * button, which starts selected unless Settings.debug is set. getHost and getLinkButton expose the
 * owning MainScreen and that button.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public final class InfoScreen extends WidgetContainer
{
    private Bitmap infoImage;
    private ImageButton linkButton;
    private TextLabel versionLabel;
    private MainScreen host;


    public InfoScreen(MainScreen host)
    {
        this.host = host;
        infoImage = Resources.loadImage("dialog_info.png");
        getBackgroundStyle().setImage(infoImage);

        linkButton = new InfoLinkButton(this, "button_link.png", "button_link_pressed.png", "button_link_selected.png", null);
        // The label text comes from the Resources string table, looked up by this key.
        versionLabel = new TextLabel(Resources.getString("1.1"));

        setLayout(new FixedLayout(getWidth(), getHeight()));

        versionLabel.getBackgroundStyle().setColor(0);
        // Fixed pixel offsets relative to the dialog's top left corner.
        versionLabel.setX(125);
        versionLabel.setY(35);
        linkButton.setX(14);
        // Bottom aligned with a 13 pixel margin: a 200 high dialog with a 40 high button puts the
        // button at y 147.
        linkButton.setY(getHeight() - linkButton.getHeight() - 13);

        if (!Settings.debug)
        {
            linkButton.setSelected(true);
        }

        // The children are added after they are positioned, in label then button order.
        addChild(versionLabel);
        addChild(linkButton);
    }

    /**
     * FIRE presses the link button and onKeyReleased releases it, so presses and releases
     * stay paired. Other codes are ignored.
     */
    public final void onKeyPressed(int keyCode)
    {
        switch (keyCode)
        {
            case Canvas.FIRE:
            {
                linkButton.press();
                break;
            }
        }
    }


    public final void onKeyReleased(int keyCode)
    {
        switch (keyCode)
        {
            case Canvas.FIRE:
            {
                linkButton.release();
                break;
            }
        }
    }

    public final MainScreen getHost()
    {
        return host;
    }

    public final ImageButton getLinkButton()
    {
        return linkButton;
    }

    protected final Dimension getPreferredSize()
    {
        return new Dimension(infoImage.getWidth(), infoImage.getHeight());
    }
}
