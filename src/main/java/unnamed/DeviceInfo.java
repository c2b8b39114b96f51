package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * What the device's screen offers, read off a canvas.
 */
public final class DeviceInfo extends Canvas
{
    /**
     * Made on first use and kept, so one canvas answers for the screen.
     */
    private static DeviceInfo instance;


    public static DeviceInfo getInstance()
    {
        if (instance == null)
        {
            instance = new DeviceInfo();
        }

        return instance;
    }

    /**
     * 0 for a keypad; nonzero for a touch screen, which needs a virtual keyboard.
     */
    public final int getInputMode()
    {
        // Touch is judged by whether the canvas gets pointer events.
        return hasPointerEvents() ? 1 : 0;
    }

    protected final void paint(Graphics g)
    {
    }
}
