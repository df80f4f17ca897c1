/*
 * Regular-nonagon area from side as (9/4)·s²·cot(π/9), toRadians(180) giving π; side inverts it.
 */
package com.lorvinex.geometrycalculator.Math.Polygon;

public final class NonaMath {
    public static double Area(double side){
        return 9/4.0 * side * side * (1.0 / Math.tan(Math.toRadians(180.0D) / 9));
    }

    public static double side(double area){
        return Math.sqrt((4 * area * Math.tan(Math.toRadians(180) / 9)) / 9);
    }

}
