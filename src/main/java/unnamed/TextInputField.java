package unnamed;

/**
 * A text component with a caret that refuses input longer than its max length.
 */
public class TextInputField extends TextComponent
{
    private int caretPosition;


    public final void setInputConstraints(int constraints)
    {
        inputConstraints = constraints;
    }

    public final void setMaxLength(int length)
    {
        maxLength = length;
    }

    public int getCaretPosition()
    {
        return caretPosition;
    }

    public void setCaretPosition(int position)
    {
        caretPosition = position;
    }

    public boolean isValidInput(String input)
    {
        // A text exactly at the max length still passes; only the length is checked here.
        return input.length() <= getMaxLength();
    }

    /**
     * Takes valid input and the caret from the editor; invalid input is put back to the text.
     */
    public void onInputAction(NativeTextEditor editor, int action)
    {
        // Editor changes while the field is not editing are ignored: they neither update the text
        // nor get reverted.
        if (!isEditing())
        {
            return;
        }

        if (isValidInput(editor.getContent()))
        {
            setText(editor.getContent());
            setCaretPosition(editor.getCaret());
        }
        else
        {
            // The content is put back before the caret because setting the content may move the
            // editor's caret.
            editor.setContent(getText());
            editor.setCaret(getCaretPosition());
        }
    }

    public void commitText()
    {
        super.commitText();
        // The caret is read after the commit, so the field keeps where the user left it.
        setCaretPosition(getNativeEditor().getCaret());
    }
}
