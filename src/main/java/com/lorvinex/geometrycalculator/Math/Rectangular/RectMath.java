/*
 * Rectangle perimeter and area from length and width, each inverted for the other side.
 */
package com.lorvinex.geometrycalculator.Math.Rectangular;

public final class RectMath {
    public static double Perimeter(double len, double wid){
        return (2*len) + (2*wid);
    }

    public static double Area(double len, double wid){
        return len*wid;
    }

    public static double SideFromArea(double side, double area){
        return area/side;
    }

    public static double SideFromPer(double side, double per){
        // Example: per 20, side 6 gives 4.
        return (per/2) - side;
    }
}
