/*
 * Converts a circle's radius to area (πr²) or circumference (2πr) and back. For radius 2, area is
 * 4π ≈ 12.566, and RadiusFromArea(12.566) returns about 2.
 */
package com.lorvinex.geometrycalculator.Math.Circular;

public final class CircleMath {

    // Calculator Methods ///////////////////////////////////////////////

    public static double CalcArea(double mRadius) {
        return Math.PI * mRadius * mRadius;
    }

    public static double CalcCircumference(double mRadius) {
        return 2.0 * Math.PI * mRadius;
    }

    public static double RadiusFromArea(double mInput) {
        return Math.sqrt(mInput/Math.PI);
    }

    public static double RadiusFromCir(double mInput){
        return mInput/(2.0 * Math.PI);
    }

}
