/*
 * Menu entry with a label, an optional icon and a priority, plus enabled and visible flags that
 * both start true. onEvent does nothing here, and commands such as BackspaceCommand override it.
 * Equality needs the same runtime class, equal labels (or both null), the same icon object and the
 * same priority.
 */
package unnamed;

public class MenuItem implements CommandHandler
{
    private boolean enabled = true;
    private Bitmap icon;
    private String label;
    private boolean visible = true;
    private int priority;


    public MenuItem(final String itemLabel)
    {
        this.label = itemLabel;
    }

    public MenuItem(final String itemLabel, final Bitmap icon)
    {
        this.label = itemLabel;
        this.icon = icon;
    }

    public MenuItem(final String itemLabel, final int itemPriority)
    {
        this.label = itemLabel;
        this.priority = itemPriority;
    }


    public final int getPriority()
    {
        return priority;
    }

    public final String getLabel()
    {
        return label;
    }

    public final void setLabel(final String newLabel)
    {
        this.label = newLabel;
    }

    public final Bitmap getIcon()
    {
        return icon;
    }


    /**
     * Pretty string.
     */
    public String toString()
    {
        // Returns null when the item was built with a null label.
        return label;
    }


    public boolean equals(Object other)
    {
        if (!(other instanceof MenuItem))
        {
            return false;
        }
        else
        {
            // A null label on the other item is handled separately, because calling equals on it
            // would throw. In that case this label must be null too.
            if (((MenuItem)other).label == null)
            {
                if (other == null || other.getClass() != getClass() || label != null || ((MenuItem)other).icon != icon || ((MenuItem)other).priority != priority)
                {
                    return false;
                }
                return true;
            }
            // The icon is compared by reference, so two items with separately loaded but identical
            // icons are not equal.
            if (other == null || other.getClass() != getClass() || !((MenuItem)other).label.equals(label) || ((MenuItem)other).icon != icon || ((MenuItem)other).priority != priority)
            {
                return false;
            }
            return true;
        }
    }


    /**
     * Built only from the class and the priority, which equal items always share, so items that
     * differ only in label or icon get the same hash.
     */
    public int hashCode()
    {
        return getClass().hashCode() + priority;
    }


    public void onEvent(CommandEvent evt)
    {
    }


    /**
     * Clears enabled. Nothing in this class sets it back to true.
     */
    final void disable(boolean permanentDisable)
    {
        this.enabled = false;
    }

    final boolean isEnabled()
    {
        return enabled;
    }

    public final boolean isVisible()
    {
        return visible;
    }
}
