/*
 * Converts CIE XYZ values to a clamped sRGB color int, blends a foreground ARGB color over a
 * background with source-over alpha compositing, and replaces a color's alpha byte.
 * compositeColors works out the combined alpha once and hands it to blendChannel for each of the
 * red, green and blue channels.
 */
package app.graphics;

import android.graphics.Color;

import ui.window.Log2;

public abstract class ColorUtils {
    public static final ThreadLocal scratch = new ThreadLocal();

    public static int xyzToColor(double x, double y, double z) {
        // These rows are the standard XYZ-to-linear-sRGB matrix; dividing by 100 expects X, Y and
        // Z on a 0–100 scale, so Y = 100 white gives linear values near 1.
        double rLinear = (((x * 3.2406d) + (y * -1.5372d)) + (-0.4986d * z)) / 100;
        double gLinear = (((x * -0.9689d) + (1.8758d * y)) + (0.0415d * z)) / 100;
        double bLinear = (((0.0557d * x) + ((-0.204d) * y)) + (1.057d * z)) / 100;
        // sRGB transfer curve: a straight 12.92 slope at or below 0.0031308, otherwise
        // 1.055·v^(1/2.4) − 0.055; the same rule is applied to green and blue below.
        double rEncoded = rLinear > 0.0031308d ? (Math.pow(rLinear, 1.0d / 2.4d) * 1.055d) - 0.055d : 12.92d * rLinear;
        double gEncoded = gLinear > 0.0031308d ? (Math.pow(gLinear, 1.0d / 2.4d) * 1.055d) - 0.055d : 12.92d * gLinear;
        double bEncoded = bLinear > 0.0031308d ? (Math.pow(bLinear, 1.0d / 2.4d) * 1.055d) - 0.055d : bLinear * 12.92d;
        // Scale to 0–255 and clamp, e.g. an encoded 1.02 rounds to 260 and becomes 255, while
        // −0.01 rounds to −3 and becomes 0.
        int red = (int) Math.round(rEncoded * 255.0d);
        if (red < 0) {
            red = 0;
        } else {
            red = Math.min(red, 255);
        }
        int green = (int) Math.round(gEncoded * 255.0d);
        int blue = 0;
        if (green < 0) {
            green = 0;
        } else {
            green = Math.min(green, 255);
        }
        int roundedBlue = (int) Math.round(bEncoded * 255.0d);
        // blue starts at 0, so a negative rounded value needs no else branch and stays 0; this
        // branch only caps the top at 255.
        if (roundedBlue >= 0) {
            blue = Math.min(roundedBlue, 255);
        }
        return Color.rgb(red, green, blue);
    }

    public static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        // Combined alpha is 255 − (255−fa)(255−ba)/255, e.g. fa = 128 over ba = 0 gives 255 −
        // 127·255/255 = 128, and any fully opaque side gives 255.
        int alphaComponent = 255 - (((255 - foregroundAlpha) * (255 - backgroundAlpha)) / 255);
        return Color.argb(alphaComponent, blendChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alphaComponent), blendChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alphaComponent), blendChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alphaComponent));
    }

    /**
     * Premultiplies each channel by its alpha, with the background weighted by whatever the
     * foreground lets through, then divides by alpha·255; integer division truncates.
     */
    public static int blendChannel(int foregroundChannel, int foregroundAlpha, int backgroundChannel, int backgroundAlpha, int alpha) {
        if (alpha == 0) {
            // A zero combined alpha would divide by zero below, so a fully transparent result
            // yields channel 0.
            return 0;
        }
        return (((255 - foregroundAlpha) * (backgroundChannel * backgroundAlpha)) + (foregroundChannel * 255 * foregroundAlpha)) / (alpha * 255);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            // Keeps the low 24 RGB bits of color and puts alpha in the top byte, e.g. 0x80 over
            // 0xFF336699 gives 0x80336699.
            return (alpha << 24) | (16777215 & color);
        }
        // Out-of-range alpha is logged and yields 0, a fully transparent black, rather than
        // throwing.
        Log2.d("alpha must be between 0 and 255.");
        return 0;
    }
}
