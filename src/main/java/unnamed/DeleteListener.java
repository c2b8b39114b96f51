/*
 * Command handler that opens the keyboard for its TextComponent unless the device reports input
 * mode 0, in which case it does nothing.
 */
package unnamed;

final class DeleteListener implements CommandHandler
{
    private final TextComponent owner;


    DeleteListener(TextComponent owner)
    {
        this.owner = owner;
    }


    public final void onEvent(CommandEvent evt)
    {
        if (DeviceInfo.getInstance().getInputMode() != 0)
        {
            TextComponent.showKeyboard(owner);
        }
    }
}
