/*
 * Pyramid surface as base area plus half the base perimeter times the slant height, and volume as
 * a third of base area times height. Each formula is also rearranged to solve for one missing
 * term. Example: base 4, perimeter 8 and slant 3 give surface 16, and perimeterFromSurface(16, 4,
 * 3) returns 8.
 */
package com.lorvinex.geometrycalculator.Math.Circular;

public final class SqPyrMath {

    // Calculator Methods ///////////////////////////////////////////////

    public static double SurfaceArea(double mBase, double mPerim, double mSlantH) {
        return mBase + (0.5 * mPerim * mSlantH);
    }

    public static double Volume(double mBaseA, double mHeight) {
        return (1.0/3.0) * mBaseA * mHeight;
    }

    public static double baseFromSurface(double mSurface, double mPerim, double mH) {
        return mSurface - (0.5 * mPerim * mH);
    }

    public static double perimeterFromSurface(double mSur, double mBase, double mH) {
        return 2 * (mSur - mBase) / mH;
    }

    public static double sideFromSurface(double mSur, double mBase, double mPer) {
        return 2 * (mSur - mBase) / mPer;
    }

    public static double baseFromVolume(double mVol, double mH) {
        // Inverts Volume: base = 3V/h. A zero height yields infinity or NaN, since these are
        // double divisions.
        return (3.0 * mVol) / mH;
    }

    public static double heightFromVolume(double mVol, double mBase) {
        return (3.0 * mVol) / mBase;
    }

}
