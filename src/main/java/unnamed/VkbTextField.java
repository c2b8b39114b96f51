/*
 * Text field for the virtual keyboard that mirrors a TextComponent. Both fields are made
 * unfocusable, and the constraints and maximum length are copied from the target. Text, caret and
 * commits are then pushed back to it. Validation is delegated when the target is a TextInputField
 * and otherwise accepts any input.
 */
package unnamed;

final class VkbTextField extends TextInputField
{
    private TextComponent textInput;


    VkbTextField(TextComponent textInput)
    {
        setFocusable(false);
        textInput.setFocusable(false);
        this.textInput = textInput;
        setInputConstraints(textInput.getInputConstraints());
        setMaxLength(textInput.getMaxLength());
    }


    public final boolean isEditable()
    {
        return true;
    }

    public final String getInputTypeName()
    {
        return "VKBTextInput";
    }

    public final void commitText()
    {
        // The superclass commit runs first, then the committed text and the caret are copied to
        // the target.
        super.commitText();
        textInput.setText(getText());

        if (textInput instanceof TextInputField)
        {
            ((TextInputField)textInput).setCaretPosition(getCaretPosition());
        }
    }

    public final void setCaretPosition(int position)
    {
        super.setCaretPosition(position);

        // The caret is copied only when the target text is longer than position. For "abc",
        // positions 0 to 2 are mirrored, but 3, the end of the text, is not.
        if (textInput != null && textInput.getText().length() > position && textInput instanceof TextInputField)
        {
            ((TextInputField)textInput).setCaretPosition(position);
        }
    }

    public final void setText(String newText)
    {
        super.setText(newText);

        // textInput is unset until this constructor's body assigns it, so calls made before that
        // skip the mirror.
        if (textInput != null)
        {
            textInput.setText(newText);
        }
    }

    public final boolean isValidInput(String input)
    {
        if (textInput instanceof TextInputField)
        {
            return ((TextInputField)textInput).isValidInput(input);
        }

        return true;
    }
}
