/*
 * Torus surface 4π²·r·R and volume 2π²·r²·R, from tube radius mSmallR and center radius mLargeR,
 * with inverses that find one radius from the other.
 */
package com.lorvinex.geometrycalculator.Math.Circular;

public final class TorusMath {

    // Calculator Methods ///////////////////////////////////////////////

    public static double SurfaceArea(double mSmallR, double mLargeR) {
        return 4.0 * Math.pow(Math.PI, 2.0) * mSmallR * mLargeR;
    }

    public static double Volume(double mSmallR, double mLargeR) {
        return 2.0 * Math.pow(Math.PI, 2.0) * Math.pow(mSmallR, 2.0) * mLargeR;
    }

    /**
     * Surface is symmetric in the two radii, so dividing by 4π² times either one returns the
     * other.
     */
    public static double radiusFromSurface(double mSur, double mLOS) {
        return mSur / (4.0 * Math.pow(Math.PI, 2.0) * mLOS);
    }

    public static double smallRadFromVolume(double mLRad, double mVol) {
        return Math.sqrt(mVol / (2.0 * Math.pow(Math.PI, 2.0) * mLRad));
    }

    public static double largeRadFromVolume(double mSRad, double mVol) {
        return mVol / (2.0 * Math.pow(Math.PI, 2.0) * Math.pow(mSRad, 2.0));
    }

}
