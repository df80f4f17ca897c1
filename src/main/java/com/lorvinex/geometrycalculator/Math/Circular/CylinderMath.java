/*
 * Cylinder surface 2πr(r+h) and volume πr²h from radius and height, each also solved back for the
 * height or the radius given the other.
 */
package com.lorvinex.geometrycalculator.Math.Circular;

public final class CylinderMath {

    // Calculator Methods ///////////////////////////////////////////////

    public static double SurfaceArea(double mRadius, double mHeight) {
        return 2 * Math.PI * mRadius * (mRadius + mHeight);
    }

    public static double Volume(double mRadius, double mHeight) {
        return Math.PI * Math.pow(mRadius, 2.0) * mHeight;
    }

    public static double heightFromVolRad(double mRadius, double mVolume) {
        return mVolume / (Math.PI * Math.pow(mRadius, 2.0));
    }

    public static double heightFromSurRad(double mRadius, double mSurface) {
        // From S = 2πr(r+h), S/(2πr) equals r+h, so subtracting r leaves h. Example: r=1, S=4π
        // gives 2−1 = 1.
        return mSurface / (2 * Math.PI * mRadius) - mRadius;
    }

    public static double radiusFromVolHt(double mHeight, double mVolume) {
        return Math.sqrt(mVolume/(Math.PI * mHeight));
    }

    // Positive root of 2*pi*r^2 + 2*pi*h*r - surface = 0
    public static double radiusFromSurHt(double mHeight, double mSurface) {
        double a = 2 * Math.PI;
        double b = 2 * Math.PI * mHeight;
        double c = -mSurface;
        // For a positive surface, c is negative, so the root exceeds b and r1 is positive while r2
        // is negative. Example: h=1, S=4π gives r1=1.
        double r1 = (-b + Math.sqrt(b * b - 4 * a * c)) / (2 * a);
        double r2 = (-b - Math.sqrt(b * b - 4 * a * c)) / (2 * a);
        return Math.max(r1, r2);
    }

}
