/*
 * Rectangular-box surface area and volume from three edges, plus inverses for one edge.
 */
package com.lorvinex.geometrycalculator.Math.Rectangular;

public final class BoxMath {
    public static double SurfaceArea(double l, double w, double h){
        return 2D* ((l * w)+(l*h)+(w*h));
    }
    public static double Volume(double l, double w, double h){
        return l*w*h;
    }
    public static double sideFromVolume(double a, double b, double volume){
        return volume / (a*b);
    }
    public static double sideFromArea(double a, double b, double area){
         // Solves 2(ab+ac+bc)=area for c; a=2, b=3, area 52 gives (52−12)/10 = 4.
         return (area - 2*(a*b))/((a+b)*2);
    }
}
