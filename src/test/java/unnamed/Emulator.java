/*
 * Starts the game in MicroEmulator's headless host the first time any test asks for it, and then
 * every test in the same JVM shares that instance. midlet also waits for the main canvas to
 * appear. command finds a command on the current screen by its label, and choose fires that
 * command as the user would.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts the game once in MicroEmulator's headless host, and acts as its user.
 */
final class Emulator
{
    static PuzzleMIDlet midlet() throws InterruptedException
    {
        if (MIDletBridge.getCurrentMIDlet() == null)
        {
            // The options load classes through the system class loader, keep record stores in
            // memory so saves last only as long as this JVM, use the touch device file, and read
            // the game's JAD properties.
            Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "--device", "device/touch.xml", "--propertiesjad", "src/main/resources/puzzle.jad", "unnamed.PuzzleMIDlet"});
        }

        PuzzleMIDlet midlet = (PuzzleMIDlet)MIDletBridge.getCurrentMIDlet();

        // Waits at most 100 times 20 ms for MainCanvas and then returns the midlet anyway, so
        // every call made while another screen is current costs the full two seconds, and canvas()
        // can then fail its cast.
        for (int i = 0; i < 100 && !(Display.getDisplay(midlet).getCurrent() instanceof MainCanvas); i++)
        {
            Thread.sleep(20);
        }

        return midlet;
    }

    static MainCanvas canvas() throws InterruptedException
    {
        return (MainCanvas)Display.getDisplay(midlet()).getCurrent();
    }

    /**
     * The shown command with that label, or null.
     */
    static Command command(String label)
    {
        Vector commands = MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrentUI().getCommandsUI();

        for (int i = 0; i < commands.size(); i++)
        {
            Command command = ((CommandUI)commands.elementAt(i)).getCommand();

            // The first command whose label matches exactly is returned; the comparison is
            // case-sensitive.
            if (command.getLabel().equals(label))
            {
                return command;
            }
        }

        return null;
    }

    static void choose(String label)
    {
        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // Fires the command at whatever screen is current, as if the user had picked it from the
        // menu.
        display.commandAction(command(label), display.getCurrent());
    }
}
