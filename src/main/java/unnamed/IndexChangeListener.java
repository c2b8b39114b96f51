/*
 * Told of a change from one index to another, as ListenerList.fireChanged sends them.
 */
package unnamed;

public interface IndexChangeListener
{
    void indexChanged(int oldIndex, int newIndex);
}
