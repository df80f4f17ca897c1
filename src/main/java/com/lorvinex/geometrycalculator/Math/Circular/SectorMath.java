/*
 * Sector arc length πrθ/180 and area πr²θ/360 with θ in degrees, plus radius or angle solved from
 * either. For r=2 and θ=90, arc and area both equal π.
 */
package com.lorvinex.geometrycalculator.Math.Circular;

public final class SectorMath {

    // Calculator Methods //////////////////////////////////////////////

    public static double radiusArea(double mInputAre, double mInputThe) {
        // Inverts Area: r² = 360A/(πθ), so a square root is taken here. The arc-length inverse
        // needs none.
        return Math.sqrt(360.0 * mInputAre / (Math.PI * mInputThe));
    }

    public static double radiusArcLen(double mInputArc, double mInputThe) {
        return 180.0 * mInputArc / (Math.PI * mInputThe);
    }

    public static double thetaArea(double mInputAre, double mRadius) {
        return 360.0 * mInputAre / (Math.PI * Math.pow(mRadius, 2.0));
    }

    public static double thetaArcLen(double mInputArc, double mRadius) {
        return 180 * mInputArc / (Math.PI * mRadius);
    }

    public static double ArcLength(double mRadius, double mTheta) {
        return Math.PI * mRadius * (mTheta / 180.0);
    }

    public static double Area(double mRadius, double mTheta) {
        return Math.PI * Math.pow(mRadius, 2) * (mTheta / 360.0);
    }

}
