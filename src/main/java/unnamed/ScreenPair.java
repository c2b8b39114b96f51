/*
 * Paintable base that holds two widgets. setScreens stores them and at once lays out each one that
 * is a WidgetContainer. onShow does nothing and setActive only returns this, while subclasses
 * supply isOpaque and paint.
 */
package unnamed;

public abstract class ScreenPair implements Paintable
{
    private Widget firstScreen;
    private Widget secondScreen;


    /**
     * Either argument may be null. Layout runs only for non-null WidgetContainer instances.
     */
    public final void setScreens(Widget first, Widget second)
    {
        firstScreen = first;
        secondScreen = second;

        if (firstScreen != null && firstScreen instanceof WidgetContainer)
        {
            ((WidgetContainer)firstScreen).doLayout();
        }

        if (secondScreen != null && secondScreen instanceof WidgetContainer)
        {
            ((WidgetContainer)secondScreen).doLayout();
        }
    }

    public void onShow()
    {
    }

    public final Widget getSecondScreen()
    {
        return secondScreen;
    }

    public final Widget getFirstScreen()
    {
        return firstScreen;
    }

    /**
     * Drops both references without any layout or notification.
     */
    public void clearScreens()
    {
        firstScreen = null;
        secondScreen = null;
    }


    public abstract boolean isOpaque();

    public abstract void paint(GraphicsContext g);

    public ScreenPair setActive(boolean active)
    {
        return this;
    }
}
