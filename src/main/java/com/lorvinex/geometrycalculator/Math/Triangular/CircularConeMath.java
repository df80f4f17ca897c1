/*
 * Right circular cone surface area (base plus lateral, πr(l+r) with slant l=√(r²+h²)), volume
 * πr²h/3, slant length, and inverses that solve these for radius, height or slant.
 */
package com.lorvinex.geometrycalculator.Math.Triangular;

public final class CircularConeMath {

    public static double SurfaceArea(double radius, double height){
        return Math.PI * radius * ((Math.sqrt((height * height) + (radius * radius))) + radius);
    }

    public static double Volume(double radius, double height){
        return (Math.PI/3D) * radius * radius * height;
    }

    /**length of other sides*/
    public static double sideFromArea(double area, double radius){
        // From area = πr² + πr·l: slant l = (area − πr²)/(πr).
        return (area - (Math.PI * (radius*radius))) / (Math.PI * radius);
    }

    public static double radiusFromArea(double area, double height){
        // Squaring area/(πr) − r = √(h²+r²) leaves r² = area²/(π(πh²+2·area)); r=3, h=4, area 24π
        // gives 576π²/64π² = 9, so 3.
        return Math.sqrt((Math.pow(area, 2)) / ((Math.pow(height, 2)*Math.PI + 2*area) * Math.PI));
    }

    public static double heightFromArea(double area, double radius){
        // Slant from area as in sideFromArea, then √(l²−r²); 24π with r=3 gives √(25−9) = 4.
        return Math.sqrt(((area/(Math.PI*radius))-radius)*((area/(Math.PI*radius))-radius) - (radius*radius));
    }

    public static double SideLength(double radius, double height){
        return Math.sqrt((radius*radius) + (height*height));
    }

    public static double radiusFromSide(double side, double height){
        return  Math.sqrt((side*side) - (height*height));
    }

    public static double heightFromSide(double side, double radius){
        return Math.sqrt((side * side) - (radius*radius));
    }

    public static double heightFromVolume(double volume, double radius){
        return (3 * volume) / (Math.PI*(radius*radius));
    }

    public static double radiusFromVolume(double volume, double height){
        return Math.sqrt((3 * volume) / (Math.PI * height));
    }

}
