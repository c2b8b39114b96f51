package unnamed;

/**
 * The way a tile slides into the empty cell.
 */
public final class Direction
{
    public static final Direction UP = new Direction(0, -1);
    public static final Direction LEFT = new Direction(-1, 0);
    public static final Direction RIGHT = new Direction(1, 0);
    public static final Direction DOWN = new Direction(0, 1);
    /**
     * A tile moving by dx, dy comes from the cell at the empty cell minus dx, dy.
     */
    final int dx;
    final int dy;


    private Direction(int dx, int dy)
    {
        this.dx = dx;
        this.dy = dy;
    }
}
