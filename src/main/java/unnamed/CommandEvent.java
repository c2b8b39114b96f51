/*
 * Carries the chosen menu item as its source. A handler that calls consume stops the canvas from
 * passing the event on to the screen.
 */
package unnamed;

public final class CommandEvent
{
    private final Object source;
    private boolean consumed;


    public CommandEvent(Object source)
    {
        this.source = source;
    }


    public final Object getSource()
    {
        return source;
    }

    public final void consume()
    {
        consumed = true;
    }

    public final boolean isConsumed()
    {
        return consumed;
    }
}
