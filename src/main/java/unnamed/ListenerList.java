/*
 * Keeps listeners in the order they were added and calls each one when an index changes.
 * Everything added must be an IndexChangeListener, since fireChanged casts each element. A
 * listener added twice is called twice, and remove takes out its first entry.
 */
package unnamed;

import java.util.Vector;

public final class ListenerList
{
    private final Vector listeners = new Vector();


    public final void add(Object listener)
    {
        listeners.addElement(listener);
    }

    public final void remove(Object listener)
    {
        listeners.removeElement(listener);
    }

    public final void fireChanged(int oldIndex, int newIndex)
    {
        for (int i = 0; i < listeners.size(); i++)
        {
            ((IndexChangeListener)listeners.elementAt(i)).indexChanged(oldIndex, newIndex);
        }
    }
}
