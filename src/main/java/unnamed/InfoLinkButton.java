/*
 * A button whose action asks the platform to open the JAD's MIDlet-Info-URL attribute.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

/**
 * Opens the MIDlet-Info-URL of the JAD.
 */
final class InfoLinkButton extends ImageButton
{
    private final InfoScreen screen;


    InfoLinkButton(InfoScreen screen, String normal, String pressed, String selected, String disabled)
    {
        super(normal, pressed, selected, disabled);
        this.screen = screen;
    }


    protected final void onAction()
    {
        PuzzleMIDlet midlet = screen.getHost().getMidlet();

        try
        {
            midlet.platformRequest(midlet.getAttribute("MIDlet-Info-URL", ""));
        }
        catch (ConnectionNotFoundException e)
        {
            // A failed request is only printed to the stack trace. Nothing is shown on screen, and
            // the button stays usable.
            e.printStackTrace();
        }
    }
}
