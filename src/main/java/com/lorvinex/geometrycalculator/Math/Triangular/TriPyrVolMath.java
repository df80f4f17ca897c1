/*
 * Pyramid volume as baseArea·height/3; baseArea and height both compute 3·volume over the other.
 */
package com.lorvinex.geometrycalculator.Math.Triangular;

public final class TriPyrVolMath {

    public static double Volume(double baseArea, double height)
    {
        return (baseArea * height)/3D;
    }

    public static double baseArea(double volume,double height)
    {
        // Volume 12, height 4 gives 9.
        return 3 * (volume/height);
    }

    public static double height(double volume, double baseArea)
    {
        return 3 * (volume / baseArea);
    }
}
