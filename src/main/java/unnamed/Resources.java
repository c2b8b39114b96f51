package unnamed;

import java.io.IOException;
import javax.microedition.lcdui.Image;

public final class Resources
{
    /**
     * The image at the root of the jar, or null when it cannot be read.
     */
    public static Bitmap loadImage(String name)
    {
        try
        {
            // Names are taken from the jar root: "a.png" reads "/a.png".
            return new Bitmap(Image.createImage("/" + name));
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // Callers get null and must check for it.
            return null;
        }
    }

    /**
     * No text table is shipped, so the key is the text.
     */
    public static String getString(String key)
    {
        return key;
    }
}
