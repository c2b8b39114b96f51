/*
 * Adapts the platform TextEditor to the NativeTextEditor API, with most methods forwarding to a
 * single editor call. setSize clamps its arguments, and limitSize reports the limit the editor
 * kept. The wrapper registers itself as the editor's listener, so input actions reach the
 * InputActionListener as onInputAction(this, actions).
 */
package unnamed;

import com.nokia.mid.ui.TextEditor;
import com.nokia.mid.ui.TextEditorListener;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.TextField;

class TextEditorWrapper extends NativeTextEditor implements TextEditorListener {

    /**
     * Created in the constructor and never replaced afterwards.
     */
    private TextEditor editor = null;
    /**
     * Null until setListener is called. Input actions that arrive before then are dropped.
     */
    private InputActionListener listener = null;

    public TextEditorWrapper() {
        // Starts empty, with a 500 character limit, no input constraints and a 100 by 100 size.
        editor = TextEditor.createTextEditor("", 500, TextField.ANY, 100, 100);
    }

    @Override
    public void deleteChars(int offset, int count) {
        editor.delete(offset, count);
    }

    @Override
    public int getCaret() {
        return editor.getCaretPosition();
    }

    @Override
    public String getContent() {
        return editor.getContent();
    }

    @Override
    public int getContentHeight() {
        return editor.getContentHeight();
    }

    @Override
    public Font getFont() {
        return editor.getFont();
    }

    @Override
    public int getLineMarginHeight() {
        return editor.getLineMarginHeight();
    }

    @Override
    public int getVisibleContentPosition() {
        return editor.getVisibleContentPosition();
    }

    @Override
    public void setCaret(int index) {
        editor.setCaret(index);
    }

    @Override
    public void setConstraints(int constraints) {
        editor.setConstraints(constraints);
    }

    @Override
    public void setContent(String string) {
        editor.setContent(string);
    }

    @Override
    public void setFocus(boolean focused) {
        editor.setFocus(focused);
    }

    @Override
    public void setFont(Font font) {
        editor.setFont(font);
    }

    @Override
    public void setForegroundColor(int color) {
        editor.setForegroundColor(color);
    }

    @Override
    public int limitSize(int maxChars) {
        // Returns what getMaxSize reports after the request rather than echoing maxChars.
        editor.setMaxSize(maxChars);
        return editor.getMaxSize();
    }

    @Override
    public void setMultiline(boolean multiline) {
        editor.setMultiline(multiline);
    }

    @Override
    public void setParent(Object component) {
        editor.setParent(component);
    }

    @Override
    public void setPosition(int x, int y) {
        editor.setPosition(x, y);
    }

    @Override
    public void setSize(int width, int height) {
        // Zero or negative sizes become 1, so setSize(0, -5) asks for 1 by 1.
        editor.setSize(width <= 0 ? 1 : width, height <= 0 ? 1 : height);
    }

    @Override
    public void setListener(InputActionListener listener) {
        this.listener = listener;
        // The wrapper, not the caller's listener, is registered, so inputAction can pass itself on
        // as the NativeTextEditor.
        editor.setTextEditorListener(this);
    }

    @Override
    public void setVisible(boolean visible) {
        editor.setVisible(visible);
    }

    @Override
    public int getTextSize() {
        return editor.size();
    }

    @Override
    public boolean isVisible() {
        return editor.isVisible();
    }

    @Override
    public int getHeight() {
        return editor.getHeight();
    }

    @Override
    public int getWidth() {
        return editor.getWidth();
    }

    /**
     * Forwards the action flags unchanged. The TextEditor argument is not used, since each wrapper
     * owns exactly one editor.
     */
    public void inputAction(TextEditor textEditor, int actions) {
        if (listener != null) {
            listener.onInputAction(this, actions);
        }
    }

}
