/*
 * Parallelogram area (base·height) and perimeter (2a+2b), plus inverses solving each for one
 * unknown.
 */
package com.lorvinex.geometrycalculator.Math.Rectangular;

public final class ParallelMath {

    public static double Area(double side, double height){
        return side * height;
    }

    public static double Perimeter(double sideA, double sideB){
        return (2*sideA)+(2*sideB);
    }

    /**
     * Same computation as sideFromArea: area over the known dimension, e.g. 24 over 4 gives 6.
     */
    public static double heightFromArea(double b, double area){
        return area/b;
    }

    public static double sideFromArea(double height, double area){
        return area/height;
    }

    public static double sideFromPerimeter(double side, double peri){
        return (peri/2) - side;
    }

}
