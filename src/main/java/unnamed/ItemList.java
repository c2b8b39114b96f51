/*
 * Indexable list over a Vector that tracks a selected index and two listener lists.
 * setSelectedIndex reports each change to the change listeners as an old and new index pair. The
 * no-argument constructor starts with an empty Vector, and the other wraps the one it is given.
 */
package unnamed;

import java.util.Vector;

public class ItemList
{
    private Vector items;
    private ListenerList selectionListeners = new ListenerList();
    private ListenerList changeListeners = new ListenerList();
    private int selectedIndex = 0;


    /**
     * An out of range index, including a negative one, gives null instead of throwing.
     */
    public Object getItem(int index)
    {
        if (index < size() && index >= 0)
        {
            return items.elementAt(index);
        }

        return null;
    }


    public int size()
    {
        return items.size();
    }

    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    public void setSelectedIndex(int index)
    {
        final int oldIndex = selectedIndex;
        selectedIndex = index;
        // This fires even when the index does not change: setting 2 while 2 is selected reports
        // (2, 2).
        changeListeners.fireChanged(oldIndex, selectedIndex);
    }


    public void addSelectionListener(SelectionListener listener)
    {
        selectionListeners.add(listener);
    }

    public void removeSelectionListener(SelectionListener listener)
    {
        selectionListeners.remove(listener);
    }


    public void addChangeListener(IndexChangeListener listener)
    {
        changeListeners.add(listener);
    }

    public void removeChangeListener(IndexChangeListener listener)
    {
        changeListeners.remove(listener);
    }


    public ItemList()
    {
        items = new Vector();
    }


    /**
     * Uses the given Vector directly, so later changes to that Vector show in this list.
     */
    public ItemList(Vector items)
    {
        this.items = items;
    }
}
