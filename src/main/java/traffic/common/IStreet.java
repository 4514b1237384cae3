package traffic.common;

import java.awt.geom.Point2D;
import java.util.Vector;

/*
    A Street object is contructed by a middleware to be sent over a network and
    reconstructed by the receiver.
*/
public interface IStreet {
    /**
     * Points in drawing order; the street is drawn as a polyline through them.
     */
    Vector<Point2D.Double> getPoints();
    String getName();
}
