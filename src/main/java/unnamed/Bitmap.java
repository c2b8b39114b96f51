/*
 * Wraps an lcdui Image and makes new images from its pixels, leaving the original unchanged.
 * getPixels reads a block of packed ARGB values. getRegion and resize turn those values into new
 * RGB images. GraphicsContext reaches the wrapped image and getPixels through package access.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * An lcdui Image.
 */
public final class Bitmap
{
    final Image image;


    Bitmap(Image image)
    {
        this.image = image;
    }


    public static Bitmap createBitmap(byte[] data, int offset, int length)
    {
        return new Bitmap(Image.createImage(data, offset, length));
    }

    public final int getWidth()
    {
        return image.getWidth();
    }

    public final int getHeight()
    {
        return image.getHeight();
    }

    /**
     * Returns width * height ARGB values, row after row. The scan length equals width, so row r
     * starts at index r * width.
     */
    final int[] getPixels(int x, int y, int width, int height)
    {
        int[] pixels = new int[width * height];
        image.getRGB(pixels, 0, width, x, y, width, height);
        return pixels;
    }

    /**
     * A copy of the region; with processAlpha its transparency is kept, else it is opaque.
     */
    public final Bitmap getRegion(int x, int y, int width, int height, boolean processAlpha)
    {
        return new Bitmap(Image.createRGBImage(getPixels(x, y, width, height), width, height, processAlpha));
    }

    /**
     * A copy scaled to the given size, nearest pixel.
     */
    public final Bitmap resize(int width, int height)
    {
        int sourceWidth = getWidth();
        int[] source = getPixels(0, 0, sourceWidth, getHeight());
        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                // Each target pixel takes the source pixel at the proportional place, rounded
                // down. Scaling a 90 pixel wide image to 30, target x 10 reads source x 10 * 90 /
                // 30 = 30, and rows are picked the same way from the height.
                pixels[y * width + x] = source[y * getHeight() / height * sourceWidth + x * sourceWidth / width];
            }
        }

        return new Bitmap(Image.createRGBImage(pixels, width, height, true));
    }
}
