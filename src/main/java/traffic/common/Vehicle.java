/*
 * Holds one vehicle's id, color, position and parked flag as a serializable IVehicle value. Only
 * the position can change after construction, through setPosition, and hashCode depends on the id
 * alone.
 */
package traffic.common;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.Serializable;

/*
    A Vehicle object is contructed by a middleware to be sent over a network and
    reconstructed by the receiver.
*/
public class Vehicle implements IVehicle,Serializable {
    private Color iColor;
    private String iId;  // unique id
    private Point2D.Double iPosition;
    private boolean iParked; // true:parked, false: moving
    static final long serialVersionUID = 32124;

    /**
     * Arguments are stored as given. A null color or position is accepted, and toString leaves
     * that part out.
     */
    public Vehicle(String pId, Point2D.Double pPosition,
                   Color c, boolean pParked) {
        this.iId = pId;
        this.iPosition = pPosition;
        this.iParked = pParked;
        this.iColor = c;
    }

    public boolean isParked() {
        return this.iParked;
    }

    public Color getColor() {
        return this.iColor;
    }

    public String getId() {
        return this.iId;
    }

    public Point2D.Double getPosition() {
        return this.iPosition;
    }

    public void setPosition(Point2D.Double pPosition) {
        this.iPosition = pPosition;
    }

    /**
     * For id "V1" at (2,3) and parked, the text is "V1 <color> [2.0,3.0]  *true". If color2String
     * throws, the error is printed and only the color is dropped.
     */
    public String toString() {
        String toReturn = "";
        toReturn += this.iId; 
        try {
           if(this.iColor!=null) toReturn += " " +MyColor.color2String(iColor);
        } catch (IOException e) {
            System.out.println("Vehicle.toString: "+e);
        }
        if (this.iPosition != null) toReturn += " ["+iPosition.getX()+","+iPosition.getY()+"] ";
        if (this.iParked) toReturn += " *" + this.iParked;
        return toReturn;
    }


    @Override
    public int hashCode() {
        // A null id makes this throw NullPointerException.
        return iId.hashCode();
    }
}
