/*
 * Background thread that fades out a PuzzlePhoto by 5 every 40 ms until its fade value is 0 or
 * less, then waits one more second, clears the fading flag and asks the screen for the next photo.
 * A fade of 100, for example, takes 20 steps, about 0.8 seconds, before the pause. An interrupt
 * only prints a stack trace, and the loop goes on.
 */
package unnamed;

final class PhotoAnimationThread extends Thread
{
    private final PuzzlePhoto photo;


    PhotoAnimationThread(PuzzlePhoto photo)
    {
        this.photo = photo;
    }


    public final void run()
    {
        final int FADE_DELAY = 40;
        final int FADE_STEP = 5;

        while (PuzzlePhoto.getFade(photo) > 0)
        {
            PuzzlePhoto.fadeOut(photo, FADE_STEP);

            try
            {
                Thread.sleep(FADE_DELAY);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }

        try
        {
            Thread.sleep(1000);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        // Fading is cleared before nextPhoto runs, so the next photo is shown with the flag
        // already off.
        PuzzlePhoto.setFading(photo, false);
        PuzzlePhoto.getScreen(photo).nextPhoto();
    }
}
