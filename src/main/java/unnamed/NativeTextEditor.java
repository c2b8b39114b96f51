/*
 * Describes the native text editor as TextComponent uses it. TextComponent sets the listener,
 * constraints, size limit, content and caret, then makes the editor visible and gives it focus.
 * While the user types it reads getContent back, and it hides the editor and takes its focus away
 * when editing ends.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The platform's text editor, as the text components use it.
 */
public abstract class NativeTextEditor
{
    public abstract void deleteChars(int offset, int count);

    public abstract int getCaret();

    public abstract String getContent();

    public abstract int getContentHeight();

    public abstract Font getFont();

    public abstract int getLineMarginHeight();

    public abstract int getVisibleContentPosition();

    public abstract void setCaret(int index);

    public abstract void setConstraints(int constraints);

    public abstract void setContent(String string);

    public abstract void setFocus(boolean focus);

    public abstract void setFont(Font font);

    public abstract void setForegroundColor(int color);

    /**
     * Returns the size the editor granted.
     */
    public abstract int limitSize(int maxChars);

    public abstract void setMultiline(boolean multiline);

    public abstract void setParent(Object component);

    public abstract void setPosition(int x, int y);

    public abstract void setSize(int width, int height);

    /**
     * TextComponent passes itself here, and its onInputAction then copies the editor's content.
     */
    public abstract void setListener(InputActionListener listener);

    public abstract void setVisible(boolean visible);

    public abstract int getTextSize();

    public abstract boolean isVisible();

    public abstract int getHeight();

    public abstract int getWidth();
}
