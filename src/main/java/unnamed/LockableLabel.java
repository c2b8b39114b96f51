/*
 * Contract for an item with a text label and a readable, settable lock flag.
 */
package unnamed;

public interface LockableLabel {
	public boolean isLocked();
	public void setLocked(boolean locked);	
	public String getLabel();
}
