/*
 * Loads a bitmap from a path.
 */
package unnamed;

public interface ImageLoader
{
    Bitmap load(String path);
}
