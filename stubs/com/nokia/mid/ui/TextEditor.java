// Stand-in for the phone's native text editor, which MicroEmulator lacks: it holds and edits the
// text and tells its listener of each change (1 the content, 2 the caret).
package com.nokia.mid.ui;

import javax.microedition.lcdui.Font;

public class TextEditor
{
    public static final int ACTION_CONTENT_CHANGE = 1;
    public static final int ACTION_CARET_MOVE = 2;
    private StringBuffer content;
    private int caret;
    private int maxSize;
    private int constraints;
    private int width;
    private int height;
    private int x;
    private int y;
    private int color;
    private boolean visible;
    private boolean focus;
    private boolean multiline;
    private Font font = Font.getDefaultFont();
    private Object parent;
    private TextEditorListener listener;


    protected TextEditor(String text, int maxSize, int constraints, int width, int height)
    {
        this.content = new StringBuffer(text);
        this.maxSize = maxSize;
        this.constraints = constraints;
        setSize(width, height);
    }


    public static TextEditor createTextEditor(String text, int maxSize, int constraints, int width, int height)
    {
        return new TextEditor(text, maxSize, constraints, width, height);
    }

    private void changed(int action)
    {
        if (listener != null)
        {
            listener.inputAction(this, action);
        }
    }

    public void delete(int offset, int length)
    {
        if (offset < 0 || length < 0 || offset + length > content.length())
        {
            throw new IllegalArgumentException("delete " + offset + ", " + length);
        }

        content.delete(offset, offset + length);
        caret = Math.min(caret, content.length());
        changed(ACTION_CONTENT_CHANGE);
    }

    public String getContent()
    {
        return content.toString();
    }

    public void setContent(String text)
    {
        // Text longer than the max size is cut here, whereas Nokia's TextEditor throws
        // IllegalArgumentException for content over its maximum size.
        content = new StringBuffer(text.length() > maxSize ? text.substring(0, maxSize) : text);
        caret = content.length();
        changed(ACTION_CONTENT_CHANGE | ACTION_CARET_MOVE);
    }

    public int size()
    {
        return content.length();
    }

    public int getCaretPosition()
    {
        return caret;
    }

    public void setCaret(int index)
    {
        caret = Math.max(0, Math.min(index, content.length()));
        changed(ACTION_CARET_MOVE);
    }

    public int setMaxSize(int size)
    {
        maxSize = size;

        if (content.length() > size)
        {
            content.setLength(size);
            caret = Math.min(caret, size);
            changed(ACTION_CONTENT_CHANGE);
        }

        return maxSize;
    }

    public int getMaxSize()
    {
        return maxSize;
    }

    public void setConstraints(int constraints)
    {
        this.constraints = constraints;
    }

    public Font getFont()
    {
        return font;
    }

    public void setFont(Font font)
    {
        this.font = font;
    }

    /**
     * Fixed at 0 in this stub whatever the font, unlike the phone's editor.
     */
    public int getLineMarginHeight()
    {
        return 0;
    }

    public int getContentHeight()
    {
        return multiline ? font.getHeight() * (1 + font.stringWidth(getContent()) / width) : font.getHeight();
    }

    public int getVisibleContentPosition()
    {
        // Fixed at 0, because this stub never scrolls its content.
        return 0;
    }

    public void setForegroundColor(int color)
    {
        this.color = color;
    }

    public void setMultiline(boolean multiline)
    {
        this.multiline = multiline;
    }

    /**
     * setParent, setPosition and setVisible only store their values here and nothing is drawn,
     * whereas the phone's editor shows itself on its parent.
     */
    public void setParent(Object parent)
    {
        this.parent = parent;
    }

    public void setPosition(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public void setSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setFocus(boolean focus)
    {
        this.focus = focus;
    }

    public void setTextEditorListener(TextEditorListener listener)
    {
        this.listener = listener;
    }
}
