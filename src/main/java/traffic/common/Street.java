package traffic.common;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/*
    A Street object is contructed by a middleware to be sent over a network and
    reconstructed by the receiver.
*/
public class Street implements IStreet,Serializable {
    /* points (x,y) making up the (poly-)line by which the street is drawn */
    private Vector<Point2D.Double> iPoints = new Vector<>();
    private String iName;
    private Color iColor = Color.black;
    /**
     * Sender and receiver must use the same value, or deserialization fails.
     */
    static final long serialVersionUID = 42123;

    public Street(String pName) {
        this.iName = pName;
    }

    /**
     * The argument must be a non-null Street; only names are compared, and color and points are
     * ignored.
     */
    public boolean equals(Object pStreet){
        return ((Street)pStreet).getName().equals(this.iName);
    }

    /**
     * Orders streets by name, consistent with equals.
     */
    public int compareTo(Object pStreet){
        return this.iName.compareTo(((Street)pStreet).getName());
    }

    public void addOnePoint(Point2D.Double pt){
        iPoints.add(pt);
    }

    public Vector<Point2D.Double> getPoints() {
        // Returns the internal vector, so changes made by callers alter this street.
        return this.iPoints;
    }

    public void setName(String pName) {
        this.iName = pName;
    }

    public String getName() {
        return this.iName;
    }

    public void setColor(Color c) {
        this.iColor = c;
    }

    public Color getColor() {
        return this.iColor;
    }

    public String toString() {
        String toReturn = "";
        toReturn += this.iName + " ";
        toReturn += this.iColor + " ";
        String t_points = "[";
        // The text looks like "Main <color> [[1.0,2.0],[3.0,4.0]]"; with no points, "[]"
        // appears.
        for (Enumeration<Point2D.Double> p = this.iPoints.elements(); p.hasMoreElements();) {
            Point2D.Double t_p = p.nextElement();
            t_points += "["+t_p.getX()+","+t_p.getY()+"]";
            if(p.hasMoreElements()) t_points += ",";
        }
        toReturn += t_points + "]";
        return toReturn;
    }

    @Override
    public int hashCode() {
        // Uses the name only, matching equals.
        return iName.hashCode();
    }

}
