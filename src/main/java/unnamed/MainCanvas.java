package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The canvas that shows one screen: it paints it, hands it the keys as game actions and the
 * pointer, and runs its menu items as commands. It stays out of full screen mode, where the
 * host would not show the commands on the soft keys.
 */
public final class MainCanvas extends Canvas implements CommandListener
{
    private WidgetContainer screen;
    private final Hashtable commands = new Hashtable();


    MainCanvas()
    {
        setCommandListener(this);
    }


    /**
     * Shows the screen with these menu items; a chosen item gets the event first, then the screen
     * when it handles commands and the item did not consume it.
     */
    final void show(WidgetContainer screen, MenuItem[] menu)
    {
        // The previous screen's commands are removed first, so the soft keys offer only this
        // screen's items.
        for (Enumeration e = commands.keys(); e.hasMoreElements();)
        {
            removeCommand((Command)e.nextElement());
        }

        commands.clear();

        for (int i = 0; i < menu.length; i++)
        {
            // Hidden items get no command. Visibility is read only here, when the screen is shown.
            if (menu[i].isVisible())
            {
                // A fresh Command each time. The table maps it back to its item.
                Command command = new Command(menu[i].getLabel(), Command.SCREEN, menu[i].getPriority());
                commands.put(command, menu[i]);
                addCommand(command);
            }
        }

        this.screen = screen;
        // Layout runs before the repaint, so the screen paints at its set size.
        screen.doLayout();
        repaint();
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        MenuItem item = (MenuItem)commands.get(command);

        // A disabled item, or a command not in the table, is ignored, but the canvas still
        // repaints.
        if (item != null && item.isEnabled())
        {
            CommandEvent evt = new CommandEvent(item);
            item.onEvent(evt);

            if (!evt.isConsumed() && screen instanceof CommandHandler)
            {
                ((CommandHandler)screen).onEvent(evt);
            }
        }

        repaint();
    }

    protected final void paint(Graphics g)
    {
        // show must run before the first paint. A new wrapper is made per call, since the Graphics
        // is valid only during paint.
        screen.paint(new GraphicsContext(g));
    }

    protected final void keyPressed(int keyCode)
    {
        // The screen gets game actions, not raw key codes.
        screen.onKeyPressed(getGameAction(keyCode));
        repaint();
    }

    protected final void keyReleased(int keyCode)
    {
        screen.onKeyReleased(getGameAction(keyCode));
        repaint();
    }

    protected final void pointerPressed(int x, int y)
    {
        screen.onPointerPressed(x, y);
        repaint();
    }

    protected final void pointerDragged(int x, int y)
    {
        screen.onPointerDragged(x, y);
        repaint();
    }

    protected final void pointerReleased(int x, int y)
    {
        screen.onPointerReleased(x, y);
        repaint();
    }
}
