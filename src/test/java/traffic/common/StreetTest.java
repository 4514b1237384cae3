/*
 * Checks Street's text form, and that equality, hashing and ordering depend on the name alone.
 */
package traffic.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class StreetTest {
    @Test
    public void describesStreetWithAndWithoutPoints() {
        Street main = new Street("Main");
        // A new street starts black with an empty point list shown as "[]".
        assertEquals("Main java.awt.Color[r=0,g=0,b=0] []", main.toString());
        main.addOnePoint(new Point2D.Double(1, 2));
        main.addOnePoint(new Point2D.Double(3, 4));
        assertEquals("Main java.awt.Color[r=0,g=0,b=0] [[1.0,2.0],[3.0,4.0]]", main.toString());
    }

    @Test
    public void tellsStreetsApartByName() {
        Street a = new Street("Main");
        Street b = new Street("Main");
        b.setColor(Color.red);
        // b now differs in color and points, yet must still equal a, so neither takes part in
        // equals or hashCode.
        b.addOnePoint(new Point2D.Double(1, 2));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        Set<Street> set = new HashSet<>();
        set.add(a);
        set.add(b);
        assertEquals(1, set.size());
        assertEquals(0, a.compareTo(b));
        // "Avenue" sorts before "Main", matching alphabetical order of names.
        assertTrue(new Street("Avenue").compareTo(a) < 0);
        assertTrue(a.compareTo(new Street("Avenue")) > 0);
    }
}
