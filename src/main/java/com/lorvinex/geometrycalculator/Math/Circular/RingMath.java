/*
 * Ring area π(L²−s²) from outer radius mLRad and inner radius mSRad, with each radius recovered
 * from the area and the other radius. CalcSmallRadius yields NaN when the area divided by π
 * exceeds mLRad².
 */
package com.lorvinex.geometrycalculator.Math.Circular;

public final class RingMath {

    // Calculator Methods /////////////////////////////////////////////

    public static double CalcArea(double mLRad, double mSRad) {
        return Math.PI * (Math.pow(mLRad, 2) - Math.pow(mSRad, 2));
    }

    public static double CalcSmallRadius(double mLarArea, double mLRad) {
        return Math.sqrt(Math.pow(mLRad, 2) - mLarArea / Math.PI);
    }

    public static double CalcLargeRadius(double mAreSR, double mSRad) {
        return Math.sqrt((mAreSR / Math.PI) + Math.pow(mSRad, 2));
    }

}
