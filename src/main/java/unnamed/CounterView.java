/*
 * Shows the number of moves as text. Each new value rewrites the label text and asks the main
 * screen to repaint.
 */
package unnamed;

/**
 * The move counter shown under the puzzle.
 */
public final class CounterView extends TextLabel
{
    private final MainScreen host;
    private int value;


    CounterView(MainScreen host)
    {
        super("0");
        this.host = host;
    }


    public final int getValue()
    {
        return value;
    }

    public final void setValue(int value)
    {
        this.value = value;
        // text is the field the label paints, kept in step with value so the shown number matches
        // getValue.
        text = String.valueOf(value);
        refresh();
    }

    public final void reset()
    {
        setValue(0);
    }

    public final void refresh()
    {
        host.refresh();
    }
}
