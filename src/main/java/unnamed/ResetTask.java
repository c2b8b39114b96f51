/*
 * Runnable that hides the keyboard for its TextComponent when run.
 */
package unnamed;

final class ResetTask implements Runnable
{
    private final TextComponent owner;


    ResetTask(TextComponent owner)
    {
        this.owner = owner;
    }


    public final void run()
    {
        TextComponent.hideKeyboard(owner);
    }
}
