import java.awt.Color;
import java.awt.geom.Point2D;
import traffic.common.MCastSocket;
import traffic.common.Street;
import traffic.common.Vehicle;

/*
    Sends a street and a vehicle to a multicast group and port and prints them
    as received: java -cp target/classes example/TrafficExample.java GROUP PORT
*/
public class TrafficExample {
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[1]);
        MCastSocket<Object> receiver = new MCastSocket<>(args[0], port);
        MCastSocket<Object> sender = new MCastSocket<>(args[0], port);

        Street street = new Street("Main");
        street.addOnePoint(new Point2D.Double(1, 2));
        street.addOnePoint(new Point2D.Double(3, 4));
        sender.send(street);
        System.out.println(receiver.receive());

        sender.send(new Vehicle("v1", new Point2D.Double(5, 6), Color.red, true));
        System.out.println(receiver.receive());

        receiver.leaveGroup();
        sender.leaveGroup();
    }
}
