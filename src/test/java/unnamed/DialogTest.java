/*
 * Checks that the Help and Info screens each take the place of the puzzle's commands and that Back
 * restores Start. It also checks that pressing fire on Info makes the emulator report a link, and
 * that a fresh InfoScreen places its link button near the bottom edge.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

public class DialogTest
{
    @Test
    public void helpAndInfoShowOverThePuzzleAndInfoOpensTheLink() throws Exception
    {
        final Vector messages = new Vector();
        Message.addListener(new MessageListener()
        {
            public void showMessage(int level, String title, String text, Throwable throwable)
            {
                messages.addElement(text);
            }
        });
        MainCanvas canvas = Emulator.canvas();
        Emulator.choose("Help");
        // While Help is shown, its commands replace the puzzle's, so there is no Start.
        assertNull(Emulator.command("Start"));
        Emulator.choose("Back");
        assertNotNull(Emulator.command("Start"));

        Emulator.choose("Info");
        canvas.keyPressed(canvas.getKeyCode(Canvas.FIRE));
        canvas.keyReleased(canvas.getKeyCode(Canvas.FIRE));

        // Polls up to 100 times at 20 ms, about two seconds, because the message can arrive after
        // keyReleased returns; if the list is still empty, firstElement throws.
        for (int i = 0; i < 100 && messages.isEmpty(); i++)
        {
            Thread.sleep(20);
        }

        assertTrue(((String)messages.firstElement()).endsWith(": http://localhost/puzzle"));
        Emulator.choose("Back");

        InfoScreen info = new InfoScreen(Emulator.midlet().getMainScreen());
        ImageButton link = info.getLinkButton();
        // The link's bottom edge, y plus height, sits 13 pixels above the screen's bottom.
        assertEquals(info.getHeight() - 13, link.getY() + link.getHeight());
        assertTrue(link.getY() > 0);
    }
}
