/*
 * Right-triangle area and hypotenuse from the legs, and one leg back from either.
 */
package com.lorvinex.geometrycalculator.Math.Triangular;

public final class RightTriMath {

    public static double Area(double a, double b){
        return a*b / 2;
    }

    public static double Hypotenuse(double a, double b){
        return Math.sqrt( Math.pow(a, 2) + Math.pow(b,2) );
    }

    public static double sideFromArea(double side, double area){
        return (area * 2) / side;
    }

    public static double sideFromHypo(double side, double hypo){
        // A leg longer than hypo gives NaN; 3 and 5 give 4.
        return Math.sqrt(Math.pow(hypo, 2) - Math.pow(side,2));
    }

}
