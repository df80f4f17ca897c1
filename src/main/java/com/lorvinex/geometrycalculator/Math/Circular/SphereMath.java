/*
 * Sphere volume 4πr³/3 and surface 4πr², with the radius recovered by cube root or square root.
 * For r=1, volume ≈ 4.18879 and surface ≈ 12.566.
 */
package com.lorvinex.geometrycalculator.Math.Circular;

public final class    SphereMath {

    // Calculator Methods ///////////////////////////////////////////////

    public static double Volume(double mRadius) {
        return ((4.0 * Math.PI) * Math.pow(mRadius, 3.0)) / 3.0;
    }

    public static double SurfaceArea(double mRadius) {
        return 4.0 * Math.PI * Math.pow(mRadius, 2.0);
    }

    public static double radiusVolume(double mInput) {
        return Math.cbrt(3.0 * mInput / (4.0 * Math.PI));
    }

    public static double radiusSurface(double mInput) {
        return Math.sqrt(mInput / (4.0 * Math.PI));
    }

}
