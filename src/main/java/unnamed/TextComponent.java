/*
 * Lets many widgets share one native text editor, made on first use. showKeyboard makes a
 * component the owner, loads its text into the editor and shows it. While the component owns the
 * editor, each input action copies the editor's content into it. hideKeyboard only acts for the
 * current owner, so a component that lost the editor cannot hide it from another.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

/**
 * A widget with text that the program's one native editor edits while its keyboard shows.
 */
public class TextComponent extends Widget implements InputActionListener
{
    private static NativeTextEditor nativeEditor;
    /**
     * The component that owns the editor, or null. isEditing and hideKeyboard compare against it.
     */
    private static TextComponent editing;
    private String text = "";
    int inputConstraints = TextField.ANY;
    int maxLength = 500;


    public static NativeTextEditor getNativeEditor()
    {
        if (nativeEditor == null)
        {
            nativeEditor = new TextEditorWrapper();
        }

        return nativeEditor;
    }

    /**
     * The editor takes the component's text and shows it; the component takes each change.
     */
    public static void showKeyboard(TextComponent owner)
    {
        NativeTextEditor editor = getNativeEditor();
        editing = owner;
        editor.setListener(owner);
        editor.setConstraints(owner.inputConstraints);
        // The editor may grant a different size than asked, and the granted size becomes the
        // component's limit.
        owner.maxLength = editor.limitSize(owner.maxLength);
        editor.setContent(owner.getText());
        // The caret goes after the last character, so typing adds to the end.
        editor.setCaret(owner.getText().length());
        editor.setVisible(true);
        editor.setFocus(true);
    }

    public static void hideKeyboard(TextComponent owner)
    {
        if (editing == owner)
        {
            editing = null;
            getNativeEditor().setFocus(false);
            getNativeEditor().setVisible(false);
        }
    }

    public final boolean isEditing()
    {
        return editing == this;
    }

    public void onInputAction(NativeTextEditor editor, int action)
    {
        // Actions that arrive after another component took over the editor are ignored.
        if (isEditing())
        {
            setText(editor.getContent());
        }
    }

    /**
     * The editor's text becomes the component's, and editing ends.
     */
    public final void commit()
    {
        // commitText and setText can be overridden, so subclasses see the final text before the
        // editor is hidden.
        commitText();
        hideKeyboard(this);
    }

    public void commitText()
    {
        setText(getNativeEditor().getContent());
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public final int getInputConstraints()
    {
        return inputConstraints;
    }

    public final int getMaxLength()
    {
        return maxLength;
    }
}
