/*
 * Regular-heptagon area from side as (7/4)·s²·cot(π/7); side solves that for s using tan(π/7).
 */
package com.lorvinex.geometrycalculator.Math.Polygon;

public final class HeptMath {
    public static double Area(double side){
        return 7.0/4 * side*side * (1.0/Math.tan(Math.toRadians(180)/7));
    }
    public static double side(double area){
        return Math.sqrt(4*area * Math.tan(Math.toRadians(180.0D) / 7)/7);
    }
}
