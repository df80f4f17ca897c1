/*
 * Regular-pentagon area as ¼·√(5(5+2√5))·s²; side divides by 1.7204774, that factor rounded to
 * seven places.
 */
package com.lorvinex.geometrycalculator.Math.Polygon;

public final class PentMath {
    public static double Area(double side){
         return 1/4.0D * Math.sqrt((5 + (2* Math.sqrt(5)))*5) * side *side;
    }
    public static double side(double area){
        return Math.sqrt(area/1.7204774);
    }
}
