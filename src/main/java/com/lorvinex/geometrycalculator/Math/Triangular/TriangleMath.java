/*
 * Triangle area as base·height/2; fromArea returns the other of base or height as 2·area/x.
 */
package com.lorvinex.geometrycalculator.Math.Triangular;

public final class TriangleMath {

    /**surface area of a triangle*/
    public static double Area( double base, double height){return (base*height)/2;}
    public static double fromArea(double x, double area){return (2*(area)) / (x);}
}
