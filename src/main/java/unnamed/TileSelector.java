/*
 * Holds at most one tile. select stores it and has the screen's host refresh, while reset only
 * clears the field, so nothing repaints until a later refresh.
 */
package unnamed;

/**
 * Marks the tile being pressed or dragged.
 */
public final class TileSelector
{
    private final PuzzleScreen screen;
    private Tile tile;


    public TileSelector(PuzzleScreen screen)
    {
        this.screen = screen;
    }


    final void select(Tile tile)
    {
        this.tile = tile;
        screen.getHost().refresh();
    }

    final Tile getTile()
    {
        return tile;
    }

    public final void reset()
    {
        tile = null;
    }
}
