/*
 * Applies a reported orientation to the app only when the app orientation attribute is "manual". A
 * missing attribute defaults to an empty string, and the event is then ignored.
 */
package unnamed;

import com.nokia.mid.ui.orientation.Orientation;

class OrientationListener implements OrientationEvent
{
	private final AppAttributes attributes;

	
	OrientationListener(AppAttributes attributes)
	{
		this.attributes = attributes;
	}


	public void onOrientation(int orientation)
	{
		String currentOrientation = attributes.getAttribute("Nokia-MIDlet-App-Orientation", "");
		if (currentOrientation.equals("manual"))
		{
			Orientation.setAppOrientation(orientation);
		}
	}
}
