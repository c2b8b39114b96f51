/*
 * Receives the event of a chosen menu item. A screen implements it to act on its own items.
 */
package unnamed;

public interface CommandHandler
{
    void onEvent(CommandEvent evt);
}
