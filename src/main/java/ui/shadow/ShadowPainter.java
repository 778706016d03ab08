/*
 * Sets up the drawing objects for shadows. Each instance gets its own path and paints: a
 * transparent clear paint, an ambient paint in semi-transparent black, and a dithered fill paint
 * for corners with a copy for edges. The gradient color and stop arrays are static, so all
 * instances share them.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the path, paints, shadow colors and gradient stops used to draw shadows.
 */
public final class ShadowPainter {
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public final int ambientColor;
    public final int penumbraColor;
    public final int umbraColor;
    public final Paint cornerPaint;
    public final Paint edgePaint;

    public static final int[] startColors = new int[3];
    public static final float[] startPositions = {0.0F, 0.5F, 1.0F};
    public static final int[] endColors = new int[4];
    /**
     * The first two end stops are both 0.0, which gives a hard color step at the start of the
     * gradient.
     */
    public static final float[] endPositions = {0.0F, 0.0F, 0.5F, 1.0F};

    public ShadowPainter() {
        // Alphas use the 0–255 scale: ambient 68 is about 27% opaque, penumbra 20 about 8%, and
        // umbra 0 is fully transparent black.
        int kAmbientAlpha = 68;
        int kPenumbraAlpha = 20;
        int kUmbraAlpha = 0;
        ambientColor = ColorUtils.setAlphaComponent(Color.BLACK, kAmbientAlpha);
        penumbraColor = ColorUtils.setAlphaComponent(Color.BLACK, kPenumbraAlpha);
        umbraColor = ColorUtils.setAlphaComponent(Color.BLACK, kUmbraAlpha);

        ambientPaint.setColor(ambientColor);
        clearPaint.setColor(Color.TRANSPARENT);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

        // Copies cornerPaint's dither flag and fill style into a separate Paint, so each can be
        // changed later without affecting the other.
        edgePaint = new Paint(cornerPaint);
    }
}
