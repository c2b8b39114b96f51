/*
 * Holds a bitmap, either given directly or loaded lazily through an ImageLoader from a path, plus
 * a set of Motion objects for position, frame, rotation, alpha and scale. Both factories give x
 * and y a linear motion from the coordinate to itself, so the position stays fixed until
 * setXMotion or setYMotion replaces it. setTime pushes one time value into every motion that is
 * set. getCurrentFrame then loads the image on first use, cuts it into grid cells once if
 * setFrameGrid was called, and picks a cell from frameMotion's value. Grid mode needs
 * setFrameMotion before the first getCurrentFrame, because frameMotion is read there without a
 * null check.
 */
package unnamed;

public final class AnimatedSprite
{
    private String path;
    private ImageLoader imageLoader;
    /**
     * Source bitmap: null until it is loaded from path, and set back to null after grid cutting
     * when the platform property is present.
     */
    Bitmap image;
    /**
     * Grid cells in row-major order, filled by the first getCurrentFrame after setFrameGrid.
     */
    private Bitmap[] frames;
    Motion frameMotion;
    Motion xMotion;
    Motion yMotion;
    Motion rotationMotion;
    Motion alphaMotion;
    Motion scaleMotion;
    private int frameWidth;
    private int frameHeight;
    /**
     * Time units per grid cell. The default of -1 means no grid, so getCurrentFrame returns the
     * whole image.
     */
    private int framePeriod = -1;
    /**
     * False means the frames still have to be cut from image. setFrameGrid clears it and the next
     * cut sets it again.
     */
    private boolean wholeImage = true;
    /**
     * Both anchors start at -1 and are only stored and returned by this class.
     */
    private int anchorX = -1;
    private int anchorY = -1;
    

    /**
     * Sprites come only from the two factories, which set the xMotion and yMotion that setTime
     * calls without a null check.
     */
    private AnimatedSprite()
    {
    }


    public static AnimatedSprite createFromImage(Bitmap image, int x, int y)
    {
        AnimatedSprite sprite = new AnimatedSprite();
        sprite.image = image;
        // Start and end are both x, so the value is x at any time. The same holds for y below.
        sprite.xMotion = Motion.linear(x, x, 1);
        sprite.xMotion.setStartTime(Long.MAX_VALUE);
        sprite.yMotion = Motion.linear(y, y, 1);
        sprite.yMotion.setStartTime(Long.MAX_VALUE);
        return sprite;
    }

    /**
     * Switches to grid mode: the next getCurrentFrame cuts the image into width by height frames,
     * each lasting period time units.
     */
    public final void setFrameGrid(final int width, final int height, int period)
    {
        frameWidth = width;
        frameHeight = height;
        framePeriod = period;
        wholeImage = false;
    }

    /**
     * Keeps only the path and the loader. The image is loaded by the first getCurrentFrame.
     */
    public static AnimatedSprite createFromPath(String path, ImageLoader loader, int x, int y)
    {
        AnimatedSprite sprite = new AnimatedSprite();
        sprite.path = path;
        sprite.imageLoader = loader;
        sprite.xMotion = Motion.linear(x, x, 1);
        sprite.xMotion.setStartTime(Long.MAX_VALUE);
        sprite.yMotion = Motion.linear(y, y, 1);
        sprite.yMotion.setStartTime(Long.MAX_VALUE);
        return sprite;
    }


    final Bitmap getCurrentFrame()
    {
        if (image == null && imageLoader != null)
        {
            image = imageLoader.load(path);

            // On failure the loader is kept, so the next call tries again. On success it is
            // dropped, so loading happens once.
            if (image == null)
            {
                return null;
            }

            imageLoader = null;
        }

        if (framePeriod >= 0)
        {
            if (!wholeImage)
            {
                // Frame count, whole columns times whole rows: a 240 by 70 image with 48 by 32
                // frames gives 5 * 2 = 10.
                frames = new Bitmap[(image.getWidth() / frameWidth) * (image.getHeight() / frameHeight)];
                int x = 0;
                int y = 0;

                // Walks left to right and wraps to the next row when another cell would not fit.
                // In the 240 by 70 example, after the cell at x 192 the x becomes 240, and 240 +
                // 48 > 240 wraps to y 32.
                for (int i = 0; i < frames.length; i++)
                {
                    frames[i] = image.getRegion(x, y, frameWidth, frameHeight, true);
                    x += frameWidth;

                    if (x + frameWidth > image.getWidth())
                    {
                        x = 0;
                        y += frameHeight;
                    }
                }

                // When this platform property is set, the full image reference is dropped after
                // cutting, and only the frames keep the pixels.
                if (System.getProperty("microedition.platform") != null)
                {
                    image = null;
                }

                // The frames are cut; the source image may already be released.
                wholeImage = true;
            }

            // Time 250 with period 100 and 10 frames gives frame (250 / 100) % 10 = 2. Math.max
            // with 1 keeps a period of 0 from dividing by zero, and a negative time such as -250
            // gives -2, which is clamped to frame 0.
            long time = frameMotion.getValue();
            int count = Math.max(1, frames.length);
            int frame = (int)((time / Math.max(1, framePeriod)) % count);
            frame = Math.max(0, frame);
            frame = Math.min(frame, count - 1);
            return frames[frame];
        }
        else
        {
            // Outside grid mode the whole image is returned, or null if neither an image nor a
            // loader produced one.
            return image;
        }
    }

    /**
     * Shared null check for the optional motions.
     */
    private static void setMotionTime(Motion motion, int time)
    {
        if (motion != null)
        {
            motion.setTime(time);
        }
    }

    final void setTime(int t)
    {
        // The x and y motions are always set; the other motions are optional and skipped when
        // null.
        xMotion.setTime(t);
        yMotion.setTime(t);
        setMotionTime(frameMotion, t);
        setMotionTime(rotationMotion, t);
        setMotionTime(alphaMotion, t);
        setMotionTime(scaleMotion, t);
    }

    public final void setFrameMotion(int motionType, int start, int duration, int startValue, int endValue)
    {
        frameMotion = createMotion(motionType, start, duration, startValue, endValue);
    }

    public final void setXMotion(int motionType, int start, int duration, int startValue, int endValue)
    {
        xMotion = createMotion(motionType, start, duration, startValue, endValue);
    }

    public final void setYMotion(int motionType, int start, int duration, int startValue, int endValue)
    {
        yMotion = createMotion(motionType, start, duration, startValue, endValue);
    }

    public final void setScaleMotion(int motionType, int start, int duration, int startValue, int endValue)
    {
        scaleMotion = createMotion(motionType, start, duration, startValue, endValue);
    }

    public final void setRotationMotion(int motionType, int start, int duration, int startValue, int endValue)
    {
        rotationMotion = createMotion(motionType, start, duration, startValue, endValue);
    }

    public final void setAlphaMotion(int motionType, int start, int duration, int startValue, int endValue)
    {
        alphaMotion = createMotion(motionType, start, duration, startValue, endValue);
    }

    /**
     * Type 1 builds a linear motion and type 2 an eased one. Both get start + duration as their
     * third argument, for example 150 for start 100 and duration 50, and setStartTime(start) is
     * applied afterwards. Any other type throws IllegalArgumentException before any motion is
     * assigned.
     */
    private static Motion createMotion(int motionType, int start, int duration, int startValue, int endValue)
    {
        Motion motion;

        switch (motionType)
        {
            case 1:
            {
                motion = Motion.linear(startValue, endValue, start + duration);
                break;
            }

            case 2:
            {
                motion = Motion.eased(startValue, endValue, start + duration);
                break;
            }

            default:
            {
                throw new IllegalArgumentException("Motion type: " + motionType);
            }
        }

        motion.setStartTime(start);
        return motion;
    }

    public final int getAnchorX()
    {
        return anchorX;
    }

    public final void setAnchorX(int x)
    {
        anchorX = x;
    }

    public final int getAnchorY()
    {
        return anchorY;
    }

    public final void setAnchorY(int y)
    {
        anchorY = y;
    }
}
