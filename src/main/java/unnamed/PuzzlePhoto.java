package unnamed;

import java.util.Random;

/**
 * One photo cut into 3 by 3 tiles. The whole photo shows until Start; in play one tile is left
 * out as the empty cell, and the tiles next to it slide into it.
 */
public final class PuzzlePhoto
{
    /**
     * Shared by all photos for shuffling.
     */
    private static final Random random = new Random();
    private final PuzzleScreen screen;
    private final String resourceName;
    private Bitmap image;
    /** The tiles by their place in the solved photo, row * 3 + column. */
    private final Tile[] pieces = new Tile[9];
    /** The tiles by the cell they are in, [column][row]. */
    private final Tile[][] grid = new Tile[3][3];
    /**
     * The tile left out in play. After arrangeSolved it is the bottom right tile of the solved
     * photo.
     */
    private Tile emptyTile;
    private int emptyColumn;
    private int emptyRow;
    private boolean active;
    private boolean playing;
    /**
     * Set from solving until the fade ends. fade is the opacity, counting down from 100.
     */
    private boolean fading;
    private int fade;


    public PuzzlePhoto(PuzzleScreen screen, String resourceName)
    {
        this.screen = screen;
        this.resourceName = resourceName;

        for (int i = 0; i < 9; i++)
        {
            // Tile i belongs at column i % 3, row i / 3: tile 5 sits at column 2, row 1.
            pieces[i] = new Tile(i % 3, i / 3);
        }

        arrangeSolved();
    }

    public PuzzlePhoto(PuzzleScreen screen, Bitmap image)
    {
        // A null name makes the photo disposable. Its image is the one given here.
        this(screen, (String)null);
        this.image = image;
    }


    public final boolean isDisposable()
    {
        return resourceName == null;
    }

    /**
     * A photo made active shows whole until it is started.
     */
    public final void setActive(boolean active)
    {
        this.active = active;
        playing = false;
    }

    public final void load()
    {
        if (image == null)
        {
            // Only a photo without an image is read from the jar. A given image is kept.
            image = Resources.loadImage(resourceName);
        }

        int size = PuzzleScreen.tileSize;

        for (int i = 0; i < 9; i++)
        {
            int x = pieces[i].getColumn() * size;
            int y = pieces[i].getRow() * size;
            // The last row and column are cut short when the image is under 3 tiles across. With
            // tiles of 64 and an image 180 wide, column 2 starts at 128 and is 52 wide.
            pieces[i].image = image.getRegion(x, y, Math.min(size, image.getWidth() - x), Math.min(size, image.getHeight() - y), false);
        }
    }

    public final void unload()
    {
        active = false;
        image = null;

        for (int i = 0; i < 9; i++)
        {
            pieces[i].image = null;
        }
    }

    private void arrangeSolved()
    {
        for (int i = 0; i < 9; i++)
        {
            grid[i % 3][i / 3] = pieces[i];
        }

        // The bottom right tile is the empty cell, and a solved grid is not in play.
        setEmptyTile(2, 2);
    }

    private boolean isSolved()
    {
        for (int i = 0; i < 9; i++)
        {
            if (grid[i % 3][i / 3] != pieces[i])
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Shuffles by sliding tiles at random from the solved photo, so the puzzle can be solved.
     */
    public final void start()
    {
        arrangeSolved();

        // Shuffles again whenever 100 random slides land back on the solved order.
        while (isSolved())
        {
            for (int i = 0; i < 100; i++)
            {
                // A step of −1 or +1 along one axis. Steps off the board are skipped, so only real
                // slides happen and the order stays solvable.
                int step = random.nextInt(2) * 2 - 1;
                boolean horizontal = random.nextInt(2) == 0;
                int column = emptyColumn + (horizontal ? step : 0);
                int row = emptyRow + (horizontal ? 0 : step);

                if (isCell(column, row))
                {
                    slide(column, row);
                }
            }
        }

        playing = true;
        // The counter starts at zero for each new game.
        screen.getHost().getCounterView().reset();
    }

    private static boolean isCell(int column, int row)
    {
        return column >= 0 && row >= 0 && column < 3 && row < 3;
    }

    private void slide(int column, int row)
    {
        // Only the empty position moves. emptyTile stays the same tile.
        grid[emptyColumn][emptyRow] = grid[column][row];
        grid[column][row] = emptyTile;
        emptyColumn = column;
        emptyRow = row;
    }

    /**
     * A player's move of the tile in that cell into the empty one, which must be next to it.
     */
    private void moveTile(int column, int row)
    {
        // Ignored unless the photo is shown and in play and not fading, or when the cell is off
        // the board. Adjacency is not checked here; callers pass only a neighbour of the empty
        // cell.
        if (!active || !playing || fading || !isCell(column, row))
        {
            return;
        }

        slide(column, row);
        CounterView counter = screen.getHost().getCounterView();
        counter.setValue(counter.getValue() + 1);

        if (isSolved())
        {
            // Solved: play stops, the whole photo shows, and its fade runs on its own thread.
            playing = false;
            fade = 100;
            fading = true;
            new PhotoAnimationThread(this).start();
        }
    }

    /**
     * UP slides the tile under the empty cell up into it, LEFT the one right of it, and so on.
     */
    public final void move(Direction direction)
    {
        // RIGHT (dx 1) moves the tile left of the empty cell right into it.
        moveTile(emptyColumn - direction.dx, emptyRow - direction.dy);
    }

    private static int cellAt(int offset)
    {
        // Negative offsets map to −1 so isCell rejects them. Integer division would round −5 / 64
        // to 0, the first cell.
        return offset < 0 ? -1 : offset / PuzzleScreen.tileSize;
    }

    private int cellOf(Tile tile)
    {
        int cell = 0;

        // The tile must be in the grid.
        while (grid[cell % 3][cell / 3] != tile)
        {
            cell++;
        }

        return cell;
    }

    public final void pointerPressed(int x, int y)
    {
        // A press selects the tile under the pointer, just as a drag does.
        pointerDragged(x, y);
    }

    public final void pointerDragged(int x, int y)
    {
        int column = cellAt(x - PuzzleScreen.frameOffset);
        int row = cellAt(y - PuzzleScreen.frameOffset);
        // Outside play, or off the board, nothing is selected.
        screen.getSelector().select(playing && isCell(column, row) ? grid[column][row] : null);
    }

    public final void pointerReleased()
    {
        Tile tile = screen.getSelector().getTile();
        // The selection is cleared on every release, whether a tile moves or not.
        screen.getSelector().reset();

        if (tile != null)
        {
            int cell = cellOf(tile);

            // Only a tile one step across or down from the empty cell moves. A diagonal gives 2,
            // and the empty cell itself gives 0.
            if (Math.abs(cell % 3 - emptyColumn) + Math.abs(cell / 3 - emptyRow) == 1)
            {
                moveTile(cell % 3, cell / 3);
            }
        }
    }

    public final void paint(GraphicsContext g)
    {
        int left = screen.getX() + PuzzleScreen.frameOffset;
        int top = screen.getY() + PuzzleScreen.frameOffset;
        int size = PuzzleScreen.tileSize;

        // An unloaded photo is still painted while the next one comes on screen.
        if (image == null)
        {
            return;
        }

        // Before Start and after solving, the whole photo is drawn, at the fade opacity while
        // fading.
        if (!playing)
        {
            g.drawImage(image, left, top, fading ? fade : 100);
            return;
        }

        for (int i = 0; i < 9; i++)
        {
            // The empty cell is left unpainted.
            if (grid[i % 3][i / 3] != emptyTile)
            {
                g.drawImage(grid[i % 3][i / 3].image, left + i % 3 * size, top + i / 3 * size);
            }
        }

        Tile selected = screen.getSelector().getTile();

        if (selected != null)
        {
            int cell = cellOf(selected);
            g.setColor(0xFFFFFF);
            // drawRect covers width + 1 pixels, so size − 1 keeps the outline inside the cell.
            g.drawRect(left + cell % 3 * size, top + cell / 3 * size, size - 1, size - 1);
        }
    }

    /**
     * The live grid, indexed [column][row].
     */
    public final Tile[][] getTiles()
    {
        return grid;
    }

    public final Tile getEmptyTile()
    {
        return emptyTile;
    }

    /**
     * Puts in each cell, row by row, the tile of that column and row of the solved photo; the
     * photo is loaded and active after it.
     */
    public final void setTiles(int[] columns, int[] rows)
    {
        load();
        active = true;

        for (int i = 0; i < 9; i++)
        {
            // rows[i] and columns[i] give the solved place of the tile in cell i. Cell 4 with
            // column 0, row 2 gets pieces[6].
            grid[i % 3][i / 3] = pieces[rows[i] * 3 + columns[i]];
        }
    }

    /**
     * Makes that tile the empty cell; the photo is in play unless it is solved.
     */
    public final void setEmptyTile(int column, int row)
    {
        // Column and row name the tile's solved place. The empty cell is wherever that tile now
        // sits.
        emptyTile = pieces[row * 3 + column];
        int cell = cellOf(emptyTile);
        emptyColumn = cell % 3;
        emptyRow = cell / 3;
        // A restored grid that is already solved is not in play.
        playing = !isSolved();
    }

    static int getFade(PuzzlePhoto photo)
    {
        return photo.fade;
    }

    static void fadeOut(PuzzlePhoto photo, int step)
    {
        // Each step lowers the opacity and repaints.
        photo.fade -= step;
        photo.screen.getHost().refresh();
    }

    static void setFading(PuzzlePhoto photo, boolean fading)
    {
        photo.fading = fading;
    }

    static PuzzleScreen getScreen(PuzzlePhoto photo)
    {
        return photo.screen;
    }
}
