/*
 * Checks Vehicle's text form: id, color name, position, and a trailing " *true" only when parked.
 */
package traffic.common;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.geom.Point2D;
import org.junit.Test;

public class VehicleTest {
    @Test
    public void describesAndMovesVehicle() {
        Vehicle parked = new Vehicle("v1", new Point2D.Double(1, 2), Color.red, true);
        // A parked vehicle ends with two spaces then "*true"; a moving one ends with a single
        // space.
        assertEquals("v1 red [1.0,2.0]  *true", parked.toString());
        Vehicle moving = new Vehicle("v2", new Point2D.Double(0, 0), Color.darkGray, false);
        moving.setPosition(new Point2D.Double(3, 4));
        assertEquals("v2 darkGray [3.0,4.0] ", moving.toString());
    }

    @Test
    public void leavesOutColorWithNoName() {
        Vehicle v = new Vehicle("v3", new Point2D.Double(5, 6), new Color(1, 2, 3), false);
        // Color(1,2,3) is not in MyColor's list, so toString leaves the color out instead of
        // failing.
        assertEquals("v3 [5.0,6.0] ", v.toString());
    }
}
