/*
 * Plays one full round through the emulator: Start scrambles the board into a state that is not
 * solved but can be solved. The test then sets the board two moves from solved and makes one move
 * with a key and one with a tap, watching the move counter. It waits for the game to move on to
 * another photo, and checks that two Skips bring the solved photo back. The helpers read the board
 * in row order, with getTiles indexed by column and then row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;

public class GameTest
{
    @Test
    public void playsSolvesAndSkipsPhotos() throws Exception
    {
        MainCanvas canvas = Emulator.canvas();
        PuzzleScreen puzzle = Emulator.midlet().getMainScreen().getPuzzleScreen();
        CounterView counter = Emulator.midlet().getMainScreen().getCounterView();
        PuzzlePhoto photo = puzzle.getCurrentPhoto();

        Emulator.choose("Start");
        assertFalse(isSolved(photo));
        assertTrue(isSolvable(photo));
        assertEquals(0, counter.getValue());

        // Two moves from solved: the bottom row holds the empty tile, then tiles (0, 2) and (1, 2).
        photo.setTiles(new int[] {0, 1, 2, 0, 1, 2, 2, 0, 1}, new int[] {0, 0, 0, 1, 1, 1, 2, 2, 2});
        photo.setEmptyTile(2, 2);
        canvas.keyPressed(canvas.getKeyCode(Canvas.UP));
        // UP leaves the counter at 0, so it made no move on this board.
        assertEquals(0, counter.getValue());
        canvas.keyPressed(canvas.getKeyCode(Canvas.LEFT));
        assertEquals(1, counter.getValue());
        // The offset of a point 5 pixels inside the cell at column 2, row 2, measured from the
        // puzzle's corner; the same value serves for both x and y.
        int cell = PuzzleScreen.frameOffset + 2 * PuzzleScreen.tileSize + 5;
        canvas.pointerPressed(puzzle.getAbsoluteX() + cell, puzzle.getAbsoluteY() + cell);
        canvas.pointerReleased(puzzle.getAbsoluteX() + cell, puzzle.getAbsoluteY() + cell);
        assertEquals(2, counter.getValue());
        assertTrue(isSolved(photo));

        // Waits up to 250 times 20 ms, five seconds, until another photo is current and the
        // counter is back at 0.
        for (int i = 0; i < 250 && (puzzle.getCurrentPhoto() == photo || counter.getValue() != 0); i++)
        {
            Thread.sleep(20);
        }

        assertEquals(0, counter.getValue());
        Emulator.choose("Skip");
        Emulator.choose("Skip");
        assertSame(photo, puzzle.getCurrentPhoto());
    }

    private static boolean isSolved(PuzzlePhoto photo)
    {
        for (int i = 0; i < 9; i++)
        {
            // Example: cell i = 5 is [2][1] and must hold the tile named (2, 1).
            Tile tile = photo.getTiles()[i % 3][i / 3];

            if (tile.getColumn() != i % 3 || tile.getRow() != i / 3)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * On a 3 by 3 board a puzzle can be solved when the tiles, read row by row without the empty
     * one, are out of order an even number of times.
     */
    private static boolean isSolvable(PuzzlePhoto photo)
    {
        int[] order = new int[8];
        int count = 0;
        int inversions = 0;

        for (int i = 0; i < 9; i++)
        {
            Tile tile = photo.getTiles()[i % 3][i / 3];

            if (tile != photo.getEmptyTile())
            {
                // The tile's rank in the solved order, so tile (2, 1) ranks 5. Exactly one cell
                // may hold the empty tile, or a ninth write overruns the eight slots.
                order[count++] = tile.getRow() * 3 + tile.getColumn();
            }
        }

        for (int i = 0; i < 8; i++)
        {
            for (int j = i + 1; j < 8; j++)
            {
                // Example: ranks 0 to 7 with the last two swapped give one inversion, an odd
                // count, so that board cannot be solved.
                inversions += order[i] > order[j] ? 1 : 0;
            }
        }

        return inversions % 2 == 0;
    }
}
