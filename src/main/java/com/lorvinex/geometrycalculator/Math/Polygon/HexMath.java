/*
 * Regular-hexagon area from side as (3√3/2)·s², with side as its exact inverse.
 */
package com.lorvinex.geometrycalculator.Math.Polygon;

public final class HexMath {
    public static double Area(double side){
        return side * side * ((3 * Math.sqrt(3))/2);
    }
    public static double side(double area){
        return Math.sqrt(2*area / (3*Math.sqrt(3)));
    }
}
