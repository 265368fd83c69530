package cam16;

import android.graphics.Color;

import color.XyzConverter;

import util.ViewModelUtils;

/**
 * Appearance values for one colour: hue in degrees within [0, 360), chroma, lightness J, and the
 * derived jStar, aStar and bStar. All fields are final.
 */
public final class Cam16 {
    public final float aStar;
    public final float bStar;
    public final float chroma;
    public final float hue;
    public final float jStar;
    public final float lightness;

    public Cam16(float hue, float chroma, float lightness, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Converts an ARGB int under ViewingConditions.DEFAULT. The alpha channel is never read.
     */
    public static Cam16 fromInt(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float r = ViewModelUtils.linearized(Color.red(argb));
        float g = ViewModelUtils.linearized(Color.green(argb));
        float b = ViewModelUtils.linearized(Color.blue(argb));
        // linear sRGB -> XYZ
        float rC = (ViewModelUtils.SRGB_TO_XYZ[0][1] * g) + (ViewModelUtils.SRGB_TO_XYZ[0][0] * r);
        float[][] srgbToXyz = ViewModelUtils.SRGB_TO_XYZ;
        float rX = rC + (srgbToXyz[0][2] * b);
        float rY = (srgbToXyz[1][1] * g) + (srgbToXyz[1][0] * r);
        float[][] srgbToXyzRows = ViewModelUtils.SRGB_TO_XYZ;
        float[] xyz = {rX, rY + (srgbToXyzRows[1][2] * b), (r * srgbToXyzRows[2][0]) + (g * srgbToXyzRows[2][1]) + (b * srgbToXyzRows[2][2])};
        // XYZ -> CAM16 RGB
        float rA = (ViewModelUtils.XYZ_TO_CAM16RGB[0][1] * xyz[1]) + (ViewModelUtils.XYZ_TO_CAM16RGB[0][0] * xyz[0]);
        float[][] xyzToCam = ViewModelUtils.XYZ_TO_CAM16RGB;
        float rgbA = rA + (xyzToCam[0][2] * xyz[2]);
        float rgbB = (xyzToCam[1][1] * xyz[1]) + (xyzToCam[1][0] * xyz[0]);
        float[][] xyzToCamRows = ViewModelUtils.XYZ_TO_CAM16RGB;
        float rgbB2 = rgbB + (xyzToCamRows[1][2] * xyz[2]);
        float rgbC = (xyzToCamRows[2][1] * xyz[1]) + (xyzToCamRows[2][0] * xyz[0]);
        float[][] xyzToCamLastRow = ViewModelUtils.XYZ_TO_CAM16RGB;
        float rgbC2 = rgbC + (xyzToCamLastRow[2][2] * xyz[2]);
        // chromatic adaptation and nonlinear response compression
        float rD = viewingConditions.rgbD[0] * rgbA;
        float gD = viewingConditions.rgbD[1] * rgbB2;
        float bD = viewingConditions.rgbD[2] * rgbC2;
        float rAF = (float) Math.pow((viewingConditions.fl * Math.abs(rD)) / 100.0d, 0.42d);
        float gAF = (float) Math.pow((viewingConditions.fl * Math.abs(gD)) / 100.0d, 0.42d);
        float bAF = (float) Math.pow((viewingConditions.fl * Math.abs(bD)) / 100.0d, 0.42d);
        float rAdapted = ((Math.signum(rD) * 400.0f) * rAF) / (rAF + 27.13f);
        float gAdapted = ((Math.signum(gD) * 400.0f) * gAF) / (gAF + 27.13f);
        float bAdapted = ((Math.signum(bD) * 400.0f) * bAF) / (bAF + 27.13f);
        // opponent color components
        float a = ((float) ((gAdapted * -12.0d) + (rAdapted * 11.0d) + bAdapted)) / 11.0f;
        float bOpponent = ((float) ((rAdapted + gAdapted) - (bAdapted * 2.0d))) / 9.0f;
        float u = ((21.0f * bAdapted) + ((rAdapted * 20.0f) + (gAdapted * 20.0f))) / 20.0f;
        float pSqrt = (40.0f * rAdapted) + (gAdapted * 20.0f) + bAdapted;
        float p2 = pSqrt / 20.0f;
        // atan2 returns radians in (-π, π]. After conversion to degrees, negative hues are shifted
        // into [0, 360).
        float angle = (float) Math.atan2(bOpponent, a);
        float hue = (angle * 180.0f) / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float lightness = ((float) Math.pow((p2 * viewingConditions.nbb) / viewingConditions.aw, viewingConditions.c * viewingConditions.z)) * 100.0f;
        float sqrt = (float) Math.sqrt(lightness / 100.0d);
        // Hues below 20.14 get 360 added. Because 360 degrees is a full turn, the cosine is
        // unchanged either way, so toInt can skip this step.
        float t = ((float) (Math.cos(((hue < 20.14d ? 360.0f + hue : hue) * 3.141592653589793d / 180.0d) + 2.0d) + 3.8d)) * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * ((float) Math.sqrt((bOpponent * bOpponent) + (a * a))) / (u + 0.305f);
        float alpha = ((float) Math.pow(t, 0.9d)) * ((float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d));
        float chroma = alpha * ((float) Math.sqrt(lightness / 100.0d));
        float m = viewingConditions.flRoot * chroma;
        float saturation = (float) Math.sqrt((alpha * viewingConditions.c) / (viewingConditions.aw + 4.0f));
        // 43.85965 is 1/0.0228, so i = ln(1 + 0.0228·M) / 0.0228.
        float i = 43.85965f * ((float) Math.log((m * 0.0228f) + 1.0f));
        float rad = (hue * 3.1415927f) / 180.0f;
        float aStar = i * ((float) Math.cos(rad));
        float bStar = i * ((float) Math.sin(rad));
        // jStar = 1.7J / (1 + 0.007J). For J = 100 this is 170 / 1.7 = 100; for J = 50 it is 85 /
        // 1.35 ≈ 62.96.
        return new Cam16(hue, chroma, lightness, (lightness * 1.7f) / ((0.007f * lightness) + 1.0f), aStar, bStar);
    }

    /**
     * Builds a Cam16 from J, chroma and hue in degrees under default conditions. jStar, aStar and
     * bStar are derived exactly as in fromInt.
     */
    public static Cam16 fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float m = viewingConditions.flRoot * chroma;
        float sqrt = (float) Math.sqrt(((chroma / ((float) Math.sqrt(lightness / 100.0d))) * viewingConditions.c) / (viewingConditions.aw + 4.0f));
        float i = 43.85965f * ((float) Math.log((m * 0.0228d) + 1.0d));
        float rad = (hue * 3.1415927f) / 180.0f;
        float aStar = i * ((float) Math.cos(rad));
        float bStar = i * ((float) Math.sin(rad));
        return new Cam16(hue, chroma, lightness, (lightness * 1.7f) / ((0.007f * lightness) + 1.0f), aStar, bStar);
    }

    /**
     * Reverses fromInt for the given viewing conditions and returns an ARGB colour through
     * XyzConverter.
     */
    public final int toInt(ViewingConditions viewingConditions) {
        float alpha = 0.0f;
        // Zero chroma or zero lightness leaves alpha at 0, which avoids dividing by sqrt(0).
        if (this.chroma != 0.0f && this.lightness != 0.0f) {
            alpha = this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        }
        // The exponent 1.111… is 1/0.9, which undoes the pow(t, 0.9) applied in fromInt.
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d), 1.1111111111111112d);
        float rad = (this.hue * 3.1415927f) / 180.0f;
        float eT = ((float) (Math.cos(rad + 2.0d) + 3.8d)) * 0.25f;
        float p1 = 3846.1538f * eT * viewingConditions.nc * viewingConditions.ncb;
        float aW = viewingConditions.aw * ((float) Math.pow(this.lightness / 100.0d, 1.0d / viewingConditions.c / viewingConditions.z));
        float p2 = aW / viewingConditions.nbb;
        float sh = (float) Math.sin(rad);
        float ch = (float) Math.cos(rad);
        float gamma = ((0.305f + p2) * 23.0f * t) / (((p1 * 23.0f) + ((11.0f * t) * ch)) + ((t * 108.0f) * sh));
        float a = gamma * ch;
        float b = gamma * sh;
        // opponent components back to adapted CAM16 RGB
        float rA = ((460.0f * p2) + (451.0f * a) + (288.0f * b)) / 1403.0f;
        float gA = (((460.0f * p2) - (891.0f * a)) - (261.0f * b)) / 1403.0f;
        float bA = (((460.0f * p2) - (220.0f * a)) - (6300.0f * b)) / 1403.0f;
        // This undoes the 0.42-power compression, since 2.380952 is 1/0.42. An adapted value with
        // magnitude above 400 gives a negative ratio, which max clamps to 0.
        float rFU = (float) Math.max(0.0d, (Math.abs(rA) * 27.13d) / (400.0d - ((double) Math.abs(rA))));
        float rC = ((100.0f / viewingConditions.fl) * Math.signum(rA)) * ((float) Math.pow((double) rFU, 2.380952380952381d));
        float gFU = (float) Math.max(0.0d, (Math.abs(gA) * 27.13d) / (400.0d - ((double) Math.abs(gA))));
        float gC = ((100.0f / viewingConditions.fl) * Math.signum(gA)) * ((float) Math.pow((double) gFU, 2.380952380952381d));
        float bFU = (float) Math.max(0.0d, (Math.abs(bA) * 27.13d) / (400.0d - ((double) Math.abs(bA))));
        float[] rgbF = {rC / viewingConditions.rgbD[0], gC / viewingConditions.rgbD[1], ((Math.signum(bA) * 100.0f) / viewingConditions.fl) * ((float) Math.pow((double) bFU, 2.380952380952381d)) / viewingConditions.rgbD[2]};
        // CAM16 RGB -> XYZ
        float rAN = (ViewModelUtils.CAM16RGB_TO_XYZ[0][1] * rgbF[1]) + (ViewModelUtils.CAM16RGB_TO_XYZ[0][0] * rgbF[0]);
        float[][] camToXyz = ViewModelUtils.CAM16RGB_TO_XYZ;
        float rgbR = rAN + (camToXyz[0][2] * rgbF[2]);
        float rgbG = (camToXyz[1][1] * rgbF[1]) + (camToXyz[1][0] * rgbF[0]);
        float[][] camToXyzRows = ViewModelUtils.CAM16RGB_TO_XYZ;
        float rAN2 = rgbG + (camToXyzRows[1][2] * rgbF[2]);
        float rAN3 = (camToXyzRows[2][1] * rgbF[1]) + (camToXyzRows[2][0] * rgbF[0]);
        float[][] camToXyzLastRow = ViewModelUtils.CAM16RGB_TO_XYZ;
        return XyzConverter.toColor(rgbR, rAN2, rAN3 + (camToXyzLastRow[2][2] * rgbF[2]));
    }
}
