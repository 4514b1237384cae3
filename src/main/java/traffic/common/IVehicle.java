package traffic.common;

import java.awt.Color;
import java.awt.geom.Point2D;

/*
    A Vehicle object is contructed by a middleware to be sent over a network and
    reconstructed by the receiver.
*/
public interface IVehicle {
    Color getColor();
    String getId();
    Point2D.Double getPosition();
    /**
     * True while the vehicle is parked, false while it is moving.
     */
    boolean isParked();
}
