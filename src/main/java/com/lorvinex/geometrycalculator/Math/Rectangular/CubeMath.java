/*
 * Cube surface area (6·len²) and volume (len³) from edge, with lenFromSurface and lenFromVolume
 * inverting each.
 */
package com.lorvinex.geometrycalculator.Math.Rectangular;

public final class CubeMath {

    public static double SurfaceArea(double len){
        return 6D * Math.pow(len,2);
    }
    public static double Volume(double len){
        return Math.pow(len,3);
    }

    public static double lenFromSurface(double surfaceArea){
        // Example: 54 gives √9 = 3.
        return Math.sqrt(surfaceArea/6D);
    }
    public static double lenFromVolume(double volume){
        return Math.cbrt(volume);
    }

}
