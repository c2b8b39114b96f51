/*
 * Paints its string in white at the widget's own x and y after the base background and border, and
 * sizes itself to that string's width and height in the default font.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * A line of white text over the label's background.
 */
public class TextLabel extends Widget
{
    String text;


    public TextLabel(String text)
    {
        this.text = text;
    }


    protected Dimension getPreferredSize()
    {
        Font font = Font.getDefaultFont();
        return new Dimension(font.stringWidth(text), font.getHeight());
    }

    public void paint(GraphicsContext g)
    {
        super.paint(g);
        g.setColor(0xFFFFFF);
        g.drawString(text, getX(), getY());
    }
}
