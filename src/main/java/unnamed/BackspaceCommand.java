/*
 * Menu command that deletes the character before the caret of the shared native editor and hides
 * the keyboard once the text becomes empty. It always consumes the event.
 */
package unnamed;

/**
 * Backspace command for virtual keyboard.
 */

final class BackspaceCommand extends MenuItem
{
    private final TextComponent owner;


    BackspaceCommand(TextComponent owner, String title)
    {
        super(title);
        this.owner = owner;
    }


    public final void onEvent(CommandEvent evt)
    {
        super.onEvent(evt);

        int caretPos = TextComponent.getNativeEditor().getCaret();

        // At caret 0 nothing is deleted and the keyboard stays as it is, but the event is still
        // consumed.
        if (caretPos != 0)
        {
            try
            {
                // With the caret at 4, this removes the character at index 3 and the caret then
                // moves to 3.
                TextComponent.getNativeEditor().deleteChars(caretPos - 1, 1);
            }
            catch (IllegalArgumentException e)
            {
                // Ignored; the caret is still moved back below.
            }

            TextComponent.getNativeEditor().setCaret(caretPos - 1);


            if (TextComponent.getNativeEditor().getContent().length() == 0)
            {
                TextComponent.hideKeyboard(this.owner);
            }
        }

        evt.consume();
    }
}
