// Stand-in for the phone's orientation API, which MicroEmulator lacks: it holds the app
// orientation and the listeners; rotate is the device turning and telling them.
package com.nokia.mid.ui.orientation;

import java.util.Vector;

public class Orientation
{
    private static final Vector listeners = new Vector();
    private static int appOrientation;


    public static void addOrientationListener(OrientationListener listener)
    {
        listeners.addElement(listener);
    }

    public static void setAppOrientation(int orientation)
    {
        // Only stores the value; the real API also turns the app's UI.
        appOrientation = orientation;
    }

    public static int getAppOrientation()
    {
        return appOrientation;
    }

    public static void rotate(int displayOrientation)
    {
        for (int i = 0; i < listeners.size(); i++)
        {
            ((OrientationListener)listeners.elementAt(i)).displayOrientationChanged(displayOrientation);
        }
    }
}
