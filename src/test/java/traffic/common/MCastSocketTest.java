/*
 * Checks that a Street and a Vehicle survive a multicast round trip with their fields intact, and
 * that an object of another class arrives as null. It also checks that an unparsable group address
 * fails at construction, and that a send reaches a receive already waiting on another thread of
 * the same socket.
 */
package traffic.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.io.File;
import java.io.UncheckedIOException;
import org.junit.Test;

/* Uses an interface-local IPv6 group, which never leaves this machine. */
public class MCastSocketTest {
    private static final String GROUP = "ff01::1:4242";
    private static final int PORT = 42424;

    /**
     * The timeout turns a receive that never returns into a test failure instead of a hung build.
     */
    @Test(timeout = 10000)
    public void multicastsStreetAndVehicleAndRefusesOtherClasses() throws Exception {
        MCastSocket<Object> receiver = new MCastSocket<>(GROUP, PORT);
        MCastSocket<Object> sender = new MCastSocket<>(GROUP, PORT);
        Street street = new Street("Main");
        street.addOnePoint(new Point2D.Double(1, 2));
        street.addOnePoint(new Point2D.Double(3, 4));
        sender.send(street);
        Street gotStreet = (Street) receiver.receive();
        assertEquals("Main", gotStreet.getName());
        assertEquals(street.getPoints(), gotStreet.getPoints());

        sender.send(new Vehicle("v1", new Point2D.Double(5, 6), Color.red, true));
        Vehicle gotVehicle = (Vehicle) receiver.receive();
        assertEquals("v1", gotVehicle.getId());
        assertEquals(new Point2D.Double(5, 6), gotVehicle.getPosition());
        assertEquals(Color.red, gotVehicle.getColor());
        assertEquals(true, gotVehicle.isParked());

        // File is neither Street nor Vehicle, so the test expects receive to return null rather
        // than throw.
        sender.send(new File("x"));
        assertNull(receiver.receive());
        receiver.leaveGroup();
        sender.leaveGroup();
    }

    @Test(expected = UncheckedIOException.class)
    public void refusesAnUnresolvableGroup() {
        // "zz" is not hexadecimal, so the address cannot be parsed and the constructor must
        // surface that as an UncheckedIOException.
        new MCastSocket<Object>("ff01::zz", PORT);
    }

    @Test(timeout = 10000)
    public void sendsWhileAnotherThreadWaitsInReceive() throws Exception {
        MCastSocket<Object> socket = new MCastSocket<>(GROUP, PORT);
        // A one-element array lets the lambda hand back its result, since a lambda can only
        // capture effectively final locals.
        Object[] got = new Object[1];
        Thread receiving = new Thread(() -> got[0] = socket.receive());
        receiving.start();
        // The pause gives the receiving thread time to block in receive, so the send runs while
        // that call is pending.
        Thread.sleep(200);
        socket.send("hello");
        // Joining first makes the write to got[0] visible to this thread before the assertion
        // reads it.
        receiving.join();
        assertEquals("hello", got[0]);
        socket.leaveGroup();
    }
}
