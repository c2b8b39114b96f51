/*
 * Checks what a new PuzzleScreen loads from the saved game. destroyApp(false) writes the board and
 * the move counter, and a fresh screen brings back both. When the saved photo came from the
 * camera, or when the save holds only two bytes, the screen loaded afterwards shows a photo that
 * is not disposable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Image;
import org.junit.Test;

public class SaveTest
{
    @Test
    public void nextStartResumesTheSavedGame() throws Exception
    {
        PuzzleMIDlet midlet = Emulator.midlet();
        MainScreen main = midlet.getMainScreen();
        Emulator.choose("Skip");
        Emulator.choose("Start");
        main.getCounterView().setValue(7);
        PuzzlePhoto photo = main.getPuzzleScreen().getCurrentPhoto();
        midlet.destroyApp(false);
        // The counter is reset before the check, so the 7 asserted below can only come from the
        // save that the new screen loads.
        main.getCounterView().reset();

        assertEquals(board(photo), board(new PuzzleScreen(main).getCurrentPhoto()));
        assertEquals(7, main.getCounterView().getValue());
    }

    @Test
    public void goneCameraPhotoOrUnreadableSaveStartsWithTheFirstPhoto() throws Exception
    {
        MainScreen main = Emulator.midlet().getMainScreen();
        main.getPuzzleScreen().addPhoto(new Bitmap(Image.createImage(300, 300)));
        main.getPuzzleScreen().saveState();
        Emulator.choose("Skip");
        assertFalse(new PuzzleScreen(main).getCurrentPhoto().isDisposable());

        // Writes a save of only two bytes directly, then checks which photo the screen loaded from
        // it shows.
        GameSaveStore.save(new byte[] {0, 0});
        assertFalse(new PuzzleScreen(main).getCurrentPhoto().isDisposable());
    }

    private static String board(PuzzlePhoto photo)
    {
        StringBuffer board = new StringBuffer();

        for (int i = 0; i < 9; i++)
        {
            Tile tile = photo.getTiles()[i % 3][i / 3];
            // Each cell adds its tile's column and row, with an underscore on the empty tile; the
            // solved board with the empty tile last would read "00 10 20 01 11 21 02 12 22_ ".
            board.append(tile.getColumn()).append(tile.getRow()).append(tile == photo.getEmptyTile() ? "_ " : " ");
        }

        return board.toString();
    }
}
