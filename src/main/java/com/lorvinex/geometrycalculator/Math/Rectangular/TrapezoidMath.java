/*
 * Trapezoid area ((a+b)/2·height) and perimeter of four sides, with inverses for one side or the
 * height.
 */
package com.lorvinex.geometrycalculator.Math.Rectangular;

public final class TrapezoidMath {
    public static double Area(double a, double b, double height){
        return ((a+b)/2D) * height;
    }
    public static double Perimeter(double a, double b, double c, double d){
        return a+b+c+d;
    }
    public static double sideFromPerimeter(double a, double b, double c, double perimeter){
        return perimeter - a - b - c;
    }
    public static double sideFromArea(double a, double height, double area){
        // Solves area=(a+b)/2·h for b; a=4, h=2, area 10 gives 2·5−4 = 6.
        return (2*(area/height)) - a;
    }
    public static double heightFromArea(double a, double b, double area){
        return (2*area) / (a+b);
    }

}
