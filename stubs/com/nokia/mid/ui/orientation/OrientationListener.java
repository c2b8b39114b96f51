// Stand-in for the phone's orientation API, which MicroEmulator lacks.
package com.nokia.mid.ui.orientation;

public interface OrientationListener
{
    void displayOrientationChanged(int newDisplayOrientation);
}
