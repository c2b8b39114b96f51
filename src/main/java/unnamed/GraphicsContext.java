/*
 * Wraps an lcdui Graphics, and anchors every image and string at its top left corner. drawImage
 * with an opacity reads the bitmap's pixels, gives them all one alpha and draws them with drawRGB.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An lcdui Graphics.
 */
public final class GraphicsContext
{
    private static final int TOP_LEFT = Graphics.TOP | Graphics.LEFT;
    private final Graphics g;


    public GraphicsContext(Graphics g)
    {
        this.g = g;
    }


    public final void drawImage(Bitmap bitmap, int x, int y)
    {
        g.drawImage(bitmap.image, x, y, TOP_LEFT);
    }

    /**
     * Draws the image with the given opacity, from 0 (unseen) to 100 (solid).
     */
    public final void drawImage(Bitmap bitmap, int x, int y, int opacity)
    {
        int width = bitmap.getWidth();
        int[] pixels = bitmap.getPixels(0, 0, width, bitmap.getHeight());
        // Opacity maps onto 0 to 255 and is clamped. For example, 50 gives 50 * 255 / 100 = 127,
        // and 150 gives 255. The result is shifted into the top eight bits.
        int alpha = Math.max(0, Math.min(255, opacity * 255 / 100)) << 24;

        for (int i = 0; i < pixels.length; i++)
        {
            // Each pixel's own alpha is replaced, not scaled, so parts that were transparent are
            // drawn with the same alpha as the rest.
            pixels[i] = (pixels[i] & 0xFFFFFF) | alpha;
        }

        g.drawRGB(pixels, 0, width, x, y, width, bitmap.getHeight(), true);
    }

    public final void drawString(String text, int x, int y)
    {
        g.drawString(text, x, y, TOP_LEFT);
    }

    public final void setColor(int color)
    {
        g.setColor(color);
    }

    public final void fillRect(int x, int y, int width, int height)
    {
        g.fillRect(x, y, width, height);
    }

    public final void drawRect(int x, int y, int width, int height)
    {
        g.drawRect(x, y, width, height);
    }

    public final void translate(int x, int y)
    {
        g.translate(x, y);
    }
}
