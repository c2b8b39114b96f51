package unnamed;

/**
 * One piece of a photo, named by the column and row it has in the solved photo.
 */
public final class Tile
{
    private final int column;
    private final int row;
    /**
     * Set after construction. Column and row give the tile's solved place, not where it lies now.
     */
    Bitmap image;


    Tile(int column, int row)
    {
        this.column = column;
        this.row = row;
    }


    public final int getColumn()
    {
        return column;
    }

    public final int getRow()
    {
        return row;
    }
}
