package traffic.common;

import java.awt.Color;
import java.io.IOException;

/*
    Names the colors that vehicles are drawn in, as java.awt.Color's named
    fields are spelled.
*/
public class MyColor {
    private static final Color[] COLORS = {
        Color.black, Color.blue, Color.cyan, Color.darkGray, Color.gray,
        Color.green, Color.lightGray, Color.magenta, Color.orange, Color.pink,
        Color.red, Color.white, Color.yellow };
    private static final String[] NAMES = {
        "black", "blue", "cyan", "darkGray", "gray",
        "green", "lightGray", "magenta", "orange", "pink",
        "red", "white", "yellow" };

    /**
     * Gives the name of one of java.awt.Color's named colors; any other color throws an
     * IOException naming it.
     */
    public static String color2String(Color c) throws IOException {
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i].equals(c)) return NAMES[i];
        }
        throw new IOException("no name for color " + c);
    }
}
