/*
 * The first startApp builds the canvas and main screen. Every startApp then makes the canvas
 * current. destroyApp saves the puzzle state, and exit calls it before ending.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: shows the main screen on the canvas, follows the device orientation, and saves the
 * game when it ends.
 */
public final class PuzzleMIDlet extends MIDlet implements AppAttributes
{
    private MainCanvas canvas;
    private MainScreen mainScreen;


    protected final void startApp()
    {
        // startApp also runs when the MIDlet resumes, so the null check keeps the screen and the
        // game from being built again.
        if (canvas == null)
        {
            canvas = new MainCanvas();
            mainScreen = new MainScreen(this, canvas);
            mainScreen.show();
            OrientationHandler handler = OrientationHandler.create();

            // The device orientation is only followed when create returns a handler.
            if (handler != null)
            {
                handler.onOrientation(new OrientationListener(this));
            }
        }

        Display.getDisplay(this).setCurrent(canvas);
    }

    protected final void pauseApp()
    {
    }

    protected final void destroyApp(boolean unconditional)
    {
        mainScreen.getPuzzleScreen().saveState();
    }

    final void exit()
    {
        // notifyDestroyed does not call destroyApp, so it is called first to save the game.
        destroyApp(true);
        notifyDestroyed();
    }

    public final String getAttribute(String name, String defaultValue)
    {
        // getAppProperty gives null for an attribute the JAD and manifest lack, and the default
        // takes its place.
        String value = getAppProperty(name);
        return value == null ? defaultValue : value;
    }

    final MainScreen getMainScreen()
    {
        return mainScreen;
    }
}
