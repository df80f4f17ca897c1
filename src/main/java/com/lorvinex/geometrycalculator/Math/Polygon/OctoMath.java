/*
 * Regular-octagon area from side as (2√2+2)·s², and side divides by that factor.
 */
package com.lorvinex.geometrycalculator.Math.Polygon;

public final class OctoMath {
    public static double Area(double side){
        return side * side * (2*Math.sqrt(2)+2);
    }
    public static double side(double area){
        return Math.sqrt(area/(2*Math.sqrt(2)+2));
    }
}
