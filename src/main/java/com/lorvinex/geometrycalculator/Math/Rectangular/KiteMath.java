/*
 * Kite area treats a and b as the diagonals (a·b/2); Perimeter treats them as the two distinct
 * side lengths, and the other two methods invert each.
 */
package com.lorvinex.geometrycalculator.Math.Rectangular;

public final class KiteMath {
    /**surface area of kite*/
    public static double Area(double a, double b){
        return a*b/2;
    }

    public static double Perimeter(double a, double b){
        return 2D*(a+b);
    }

    public static double lengthFromArea(double a, double area){
        return (area*2) / a;
    }

    public static double sideFromPerimeter(double a, double perimeter){
        return perimeter/2D - a;
    }
}
