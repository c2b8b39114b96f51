/*
 * Unit checks of the toolkit pieces: timed motions, a sprite that cuts frames from a grid and
 * reloads a missing image, index change events, and MenuItem equality. The sprite test builds a 40
 * by 25 image whose pixels each hold the number of their 10 by 10 cell, so one pixel read tells
 * which frame is showing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;
import org.junit.Test;

public class ToolkitTest
{
    @Test
    public void motionsHoldBeforeMoveDuringAndHoldAfter()
    {
        Motion linear = Motion.linear(100, 200, 1000);
        Motion eased = Motion.eased(100, 200, 1000);
        linear.setStartTime(500);
        eased.setStartTime(500);
        int[] times = {0, 750, 1000, 1250, 1500, 9000};
        // Linear: at 750, a quarter of the way through, the value is 100 + 0.25 × 100 = 125;
        // before the start at 500 it holds 100, and from 1500 on it holds 200.
        int[] linearValues = {100, 125, 150, 175, 200, 200};
        // Eased moves less than linear near the ends, 115 and 184 at the quarter points against
        // 125 and 175, and meets it at 150 halfway.
        int[] easedValues = {100, 115, 150, 184, 200, 200};

        for (int i = 0; i < times.length; i++)
        {
            linear.setTime(times[i]);
            eased.setTime(times[i]);
            assertEquals(linearValues[i], linear.getValue());
            assertEquals(easedValues[i], eased.getValue());
        }
    }

    @Test
    public void spritePositionsGridFramesByTimeAndRetriedLoads() throws Exception
    {
        Emulator.midlet();
        int[] pixels = new int[40 * 25];

        for (int i = 0; i < pixels.length; i++)
        {
            // The cell number is column i % 40 / 10 plus four times row i / 40 / 10; for example,
            // pixel 455 (x 15, y 11) is in cell 1 + 4 = 5, and y 20 to 24 form a half-height third
            // row.
            pixels[i] = i % 40 / 10 + i / 40 / 10 * 4;
        }

        final Bitmap grid = new Bitmap(Image.createRGBImage(pixels, 40, 25, false));
        AnimatedSprite sprite = AnimatedSprite.createFromImage(grid, 5, 7);
        sprite.setTime(0);
        // A sprite made from an image starts at the given position of 5, 7.
        assertEquals(5, sprite.xMotion.getValue());
        assertEquals(7, sprite.yMotion.getValue());

        sprite.setFrameGrid(10, 10, 100);
        sprite.setFrameMotion(1, 0, 1000, 0, 1000);
        sprite.setTime(650);
        // A value of 6 names the cell at column 2, row 1 of the grid.
        assertEquals(6, sprite.getCurrentFrame().getPixels(0, 0, 1, 1)[0] & 0xFFFFFF);

        final int[] loads = {0};
        sprite = AnimatedSprite.createFromPath("grid.png", new ImageLoader()
        {
            public Bitmap load(String path)
            {
                // The first load gives null and every later load gives the grid.
                return loads[0]++ == 0 ? null : grid;
            }
        }, 0, 0);
        assertNull(sprite.getCurrentFrame());
        assertSame(grid, sprite.getCurrentFrame());
        assertSame(grid, sprite.getCurrentFrame());
        // A null result is tried again on the next call, but a loaded frame is kept, so three
        // calls make two loads.
        assertEquals(2, loads[0]);
    }

    @Test
    public void changeListenersGetOldAndNewIndexAndMenuItemsCompareByValue()
    {
        final int[] change = new int[2];
        ItemList list = new ItemList();
        list.setSelectedIndex(2);
        list.addChangeListener(new IndexChangeListener()
        {
            public void indexChanged(int oldIndex, int newIndex)
            {
                change[0] = oldIndex;
                change[1] = newIndex;
            }
        });
        list.setSelectedIndex(5);
        assertEquals(2, change[0]);
        assertEquals(5, change[1]);

        assertEquals(new MenuItem("Start", 1), new MenuItem("Start", 1));
        assertFalse(new MenuItem("Start", 1).equals(new MenuItem("Start", 2)));
        // The same label is not enough: a BackspaceCommand labelled Delete does not equal a
        // MenuItem labelled Delete.
        assertFalse(new MenuItem("Delete").equals(new BackspaceCommand(null, "Delete")));
        // Two null labels compare as equal instead of throwing.
        assertTrue(new MenuItem((String)null).equals(new MenuItem((String)null)));
    }
}
