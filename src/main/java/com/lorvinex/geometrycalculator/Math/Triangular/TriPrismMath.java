/*
 * Triangular-prism volume (baseArea·length) and surface area (two bases plus perimeter·length),
 * with each rearranged to recover one unknown.
 */
package com.lorvinex.geometrycalculator.Math.Triangular;

public final class TriPrismMath {
    public static double Volume(double baseArea, double length){
        return baseArea * length;
    }
    public static double SurfaceArea(double baseArea, double perimeter, double length){
        return (2 * baseArea) + (perimeter * length);
    }
    /**
     * Solves the surface formula for perimeter; base 6, length 10, surface 132 gives (132−12)/10 =
     * 12.
     */
    public static double Perimeter(double surfaceArea, double baseArea, double length){
        return (surfaceArea - (2 * baseArea)) / length;
    }

    public static double BaseAreaFromSurface(double surfaceArea, double perimeter, double length){
        // Same example: (132 − 12·10)/2 = 6.
        return (surfaceArea - (perimeter * length)) / 2;
    }
    public static double LengthFromSurface(double surfaceArea, double baseArea, double perimeter){
        // Same example: (132 − 12)/12 = 10.
        return  (surfaceArea - (2 * baseArea)) / perimeter ;
    }

    public static double BaseAreaFromVol(double volume, double length){
        return volume / length;
    }
    public static double LengthFromVol(double volume, double baseArea){
        return volume / baseArea;
    }
}
