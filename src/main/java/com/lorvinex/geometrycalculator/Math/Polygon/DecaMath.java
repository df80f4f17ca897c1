/*
 * Converts side length to area of a regular decagon as 2.5·s²·√(2√5+5), and side inverts it.
 */
package com.lorvinex.geometrycalculator.Math.Polygon;

public final class DecaMath
{
    public static final double ROOT_FACTOR = Math.sqrt(2*Math.sqrt(5)+5);
    public static double Area(double side){
        return (2.5D * Math.pow(side, 2)) * ROOT_FACTOR;
    }
    public static double side(double area){
        return Math.sqrt((2*area/(5*ROOT_FACTOR)));
    }
}
