/*
 * With the game's own attributes, rotating the device moves the app orientation along with it. A
 * listener whose attributes answer portrait for every name keeps orientation 1 when told of
 * orientation 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.nokia.mid.ui.orientation.Orientation;
import org.junit.Test;

public class OrientationTest
{
    @Test
    public void appOrientationFollowsTheDeviceOnlyWhenManual() throws Exception
    {
        Emulator.midlet();
        Orientation.rotate(2);
        assertEquals(2, Orientation.getAppOrientation());
        Orientation.rotate(1);
        assertEquals(1, Orientation.getAppOrientation());

        new OrientationListener(new AppAttributes()
        {
            public String getAttribute(String name, String defaultValue)
            {
                return "portrait";
            }
        }).onOrientation(2);
        assertEquals(1, Orientation.getAppOrientation());
    }
}
