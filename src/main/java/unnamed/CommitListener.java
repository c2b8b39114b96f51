/*
 * Command handler that commits the owning TextComponent's text, but only while that component
 * reports it is editing.
 */
package unnamed;

final class CommitListener implements CommandHandler
{
    private final TextComponent owner;


    CommitListener(TextComponent owner)
    {
        this.owner = owner;
    }


    public final void onEvent(CommandEvent evt)
    {
        if (owner.isEditing())
        {
            owner.commit();
        }
    }
}
