/*
 * Drives text editing through the shared native editor. Editing starts from a delete listener or
 * showKeyboard, the content and caret are set directly on the editor, and backspace commands run
 * on fresh events. The tests then read the field's text, caret and editing state after a commit,
 * after a reset, and after the text is emptied.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextEntryTest
{
    private static CommandEvent backspace(TextComponent owner)
    {
        // A fresh event with no source; the caller reads isConsumed on the returned event to see
        // whether the command took the key.
        CommandEvent evt = new CommandEvent(null);
        new BackspaceCommand(owner, "Delete").onEvent(evt);
        return evt;
    }

    @Test
    public void editsAFieldInTheNativeEditor() throws Exception
    {
        Emulator.midlet();
        NativeTextEditor editor = TextComponent.getNativeEditor();
        TextInputField field = new TextInputField();
        field.setMaxLength(5);
        VkbTextField keyboardField = new VkbTextField(field);

        new DeleteListener(keyboardField).onEvent(new CommandEvent(null));
        assertTrue(keyboardField.isEditing());
        editor.setContent("hello");
        // A sixth character is over max length 5, so the field keeps "hello".
        editor.setContent("hello!");
        assertEquals("hello", field.getText());
        assertTrue(backspace(keyboardField).isConsumed());
        editor.setCaret(2);
        new CommitListener(keyboardField).onEvent(null);

        assertFalse(keyboardField.isEditing());
        // The backspace at the end of "hello", then the caret move to 2, leave "hell" with the
        // caret at 2 once committed.
        assertEquals("hell", field.getText());
        assertEquals(2, field.getCaretPosition());
    }

    @Test
    public void backspaceAtTheStartOrEmptyingResetAndCommitWhileNotEditing() throws Exception
    {
        Emulator.midlet();
        NativeTextEditor editor = TextComponent.getNativeEditor();
        TextInputField field = new TextInputField();
        TextComponent.showKeyboard(field);
        editor.setContent("a");
        editor.setCaret(0);
        // At caret 0 there is nothing to delete: the key is still consumed and the text stays "a".
        assertTrue(backspace(field).isConsumed());
        assertEquals("a", field.getText());

        editor.setCaret(1);
        backspace(field);
        assertEquals("", field.getText());
        // Deleting the only character also ends editing.
        assertFalse(field.isEditing());

        TextComponent.showKeyboard(field);
        new ResetTask(field).run();
        assertFalse(field.isEditing());
        editor.setContent("b");
        new CommitListener(field).onEvent(null);
        // Content set on the editor after the reset never reaches the field, even on commit.
        assertEquals("", field.getText());
    }
}
