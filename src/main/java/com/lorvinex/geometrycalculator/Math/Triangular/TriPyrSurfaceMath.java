/*
 * Pyramid surface area as base plus half perimeter times slant length, rearranged to give each of
 * the other three.
 */
package com.lorvinex.geometrycalculator.Math.Triangular;

public final class TriPyrSurfaceMath {

    public static double SurfaceArea(double baseArea, double perimeter, double sideLen){
        return baseArea + ((perimeter * sideLen) / 2D);
    }
    public static double Perimeter(double surfaceArea, double baseArea, double sideLen){
        // Base 4, slant 5, surface 34 gives 2·30/5 = 12; sideLength gives 2·30/12 = 5.
        return 2*((surfaceArea - baseArea)/sideLen);
    }
    public static double baseArea(double surfaceArea, double perimeter, double sideLen){
        return surfaceArea - (0.5D * perimeter * sideLen);
    }
    public static double sideLength(double surfaceArea, double baseArea, double perimeter){
        return 2*(surfaceArea-baseArea)/perimeter;
    }
}
