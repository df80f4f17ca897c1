/*
 * Square area and perimeter from side, with sideFromArea and sideFromPerimeter undoing each.
 */
package com.lorvinex.geometrycalculator.Math.Rectangular;

public final class SquareMath {

    public static double Area(double side){
        return side * side;
    }

    public static double Perimeter(double side){
        return side*4;
    }



    public static double sideFromPerimeter(double perimeter)
    {
        return perimeter/4;
    }

    public static double sideFromArea(double area){
        // A negative area gives NaN from Math.sqrt.
        return Math.sqrt(area);
    }
}
