/*
 * Keeps one pre-rendered shadow bitmap for a shape outline and draws it on demand. draw first
 * reads the outline to choose either a path or a pair of corner radii, then picks a color filter.
 * It rebuilds the bitmap only when the draw size, layout direction or density differ from those
 * recorded at the last build, and finally draws the cached image shifted up and left by spread
 * plus radius. The paint and color filter persist across calls and are reused.
 */
package app.shadow;

import android.graphics.BlurMaskFilter;

import app.navigation3.AppIcons;
import app.ui.icons2.UiHelpers;
import app.util5.SizeMath;
import draw.DrawScope;
import errors.ErrorReporter;
import graphics.Button;
import graphics.Click;
import graphics.ColorUtils;
import graphics.ColorValue;
import graphics.DrawCanvas;
import graphics.OutlinePath;
import graphics.PaintHolder;
import graphics.PathOutline;
import graphics.RectOutline;
import graphics.RoundRectOutline;
import graphics.Slot;
import units.LayoutDirection;

public final class ShadowCacheEntry {

    public final Shadow shadow;
    public final PaintHolder paint;
    public OutlinePath shader;
    public Button image;
    public long size;
    public LayoutDirection layoutDirection;
    public float density;
    public Click colorFilter;
    // corner radii of a rounded outline, packed as two floats
    public long offset;
    public long color;
    public final ColorUtils outline;

    public ShadowCacheEntry(Shadow shadow, ColorUtils outline) {
        this.outline = outline;
        this.color = ColorValue.UNSPECIFIED;
        // Sentinel tested first by the rebuild check in draw, so the first draw always builds the
        // bitmap whatever drawSize is.
        this.size = 9205357640488583168L;
        this.layoutDirection = LayoutDirection.Ltr;
        this.density = 1.0f;
        this.shadow = shadow;
        this.paint = ColorUtils.createPaint();
    }

    public final void draw(DrawScope drawScope, Slot slot, long drawSize, long shadowColor, float alpha) {

        ColorUtils currentOutline = this.outline;

        // Path outlines and non-uniform rounded rectangles take the path branch. Uniform rounded
        // rectangles and plain rectangles leave shader null and take the round-rect branch; a
        // plain rectangle gets zero radii, so square corners.
        if (currentOutline instanceof PathOutline) {
            this.shader = ((PathOutline) currentOutline).path;
            this.offset = 0L;
        } else if (currentOutline instanceof RoundRectOutline) {
            RoundRectOutline rounded = (RoundRectOutline) currentOutline;
            if (UiHelpers.isUniformBounds(rounded.roundRect)) {
                this.shader = null;
                this.offset = rounded.roundRect.cornerRadius;
            } else {
                this.shader = rounded.path;
                this.offset = 0L;
            }
        } else if (currentOutline instanceof RectOutline) {
            this.shader = null;
            this.offset = 0L;
        } else {
            // Any other outline type is reported and nothing is drawn.
            ErrorReporter.unreachable();
            return;
        }

        Slot cf;
        // A filter passed by the caller wins. Otherwise a filter for shadowColor is built only
        // when the color changed since the last one, and shadowColor equal to 16 means no filter.
        if (slot != null) {
            cf = slot;
        } else if (shadowColor != 16L) {
            if (this.colorFilter == null || !ColorValue.areEqual(this.color, shadowColor)) {
                this.colorFilter = new Click(shadowColor, 5);
                this.color = shadowColor;
            }
            cf = this.colorFilter;
        } else {
            cf = null;
        }

        // Rebuild the shadow bitmap only when size, direction or density changed
        if (this.size == 9205357640488583168L
                || !SizeMath.sizeEquals(this.size, drawSize)
                || this.layoutDirection != drawScope.getLayoutDirection()
                || this.density != drawScope.getDensity()) {

            // Radius and spread are converted from dp with the current density; the bitmap is
            // padded by their sum on every side.
            float radius_D = drawScope.toPx(this.shadow.radius);
            float spread_D = drawScope.toPx(this.shadow.spread);
            PaintHolder shadowPaint = this.paint;
            Button imageBitmap;


            if (shader != null) {
                float expandRadius = spread_D + radius_D;
                // drawSize holds width and height as float bits in its high and low halves.
                // Example: 100x50 with radius 8 px and spread 4 px gives expandRadius 12 and,
                // after ceil, a 124x74 bitmap.
                float width_D = Float.intBitsToFloat((int) (drawSize >> 32)) + expandRadius * 2;
                float height_D = Float.intBitsToFloat((int) (drawSize & 0xFFFFFFFFL)) + expandRadius * 2;

                int width_I = (int) (float) Math.ceil(width_D);
                int height_I = (int) (float) Math.ceil(height_D);

                Button cacheImage = ColorUtils.createImage(width_I, height_I, 1, 24);
                DrawCanvas cacheCanvas = ColorUtils.createCanvas(cacheImage);

                // With positive spread, the path is drawn twice from the padded origin. The second
                // draw uses a stroke width of twice the spread, and a stroke of that width centred
                // on the path reaches spread past it.
                if (spread_D > 0.0f) {
                    cacheCanvas.translate(expandRadius,expandRadius);

                    BlurMaskFilter mask = (radius_D > 0)
                            ? new BlurMaskFilter(radius_D, BlurMaskFilter.Blur.NORMAL)
                            : null;

                    AppIcons.applyBlurMask(shadowPaint, mask, 11);
                    cacheCanvas.drawPath(shader, shadowPaint);

                    mask = (radius_D > 0)
                            ? new BlurMaskFilter(radius_D, BlurMaskFilter.Blur.NORMAL)
                            : null;
                    AppIcons.applyBlurMask(shadowPaint, mask, 3);
                    shadowPaint.setStrokeWidth(spread_D * 2);
                    cacheCanvas.drawPath(shader, shadowPaint);
                } else {
                    BlurMaskFilter mask = (radius_D > 0)
                            ? new BlurMaskFilter(radius_D, BlurMaskFilter.Blur.NORMAL)
                            : null;
                    AppIcons.applyBlurMask(shadowPaint, mask, 11);
                    // Without positive spread, the origin moves only by the radius, so a negative
                    // spread shrinks the bitmap but not where the shape sits.
                    cacheCanvas.translate(radius_D, radius_D);
                    cacheCanvas.drawPath(shader, shadowPaint);
                }

                imageBitmap = cacheImage;
            } else {
                float expandRadius = spread_D + radius_D;
                float width_D = Float.intBitsToFloat((int) (drawSize >> 32)) + expandRadius * 2;
                float height_D = Float.intBitsToFloat((int) (drawSize & 0xFFFFFFFFL)) + expandRadius * 2;

                int width_I = (int) (float) Math.ceil(width_D);
                int height_I = (int) (float) Math.ceil(height_D);

                Button cacheImage = ColorUtils.createImage(width_I, height_I, 1, 24);
                DrawCanvas cacheCanvas = ColorUtils.createCanvas(cacheImage);

                // The rectangle is inset by the radius on each side but still covers the spread
                // padding. Example: a 124x74 bitmap with radius 8 gives a rectangle from (8,8) to
                // (116,66), with corner radii unpacked from the offset field.
                float innerWidth = width_D - radius_D;
                float innerHeight = height_D - radius_D;
                float radiusX_D = Float.intBitsToFloat((int) (this.offset >> 32));
                float radiusY_D = Float.intBitsToFloat((int) (this.offset & 0xFFFFFFFFL));

                BlurMaskFilter mask = (radius_D > 0)
                        ? new BlurMaskFilter(radius_D, BlurMaskFilter.Blur.NORMAL)
                        : null;
                AppIcons.applyBlurMask(shadowPaint, mask, 11);
                cacheCanvas.nativeCanvas.drawRoundRect(radius_D, radius_D, innerWidth, innerHeight,
                        radiusX_D, radiusY_D, shadowPaint.nativePaint);

                imageBitmap = cacheImage;
            }
            this.image = imageBitmap;
            this.size = drawSize;
            this.layoutDirection = drawScope.getLayoutDirection();
            this.density = drawScope.getDensity();
        }

        Button mainImage = this.image;
        if (mainImage != null) {
            float radiusPx = drawScope.toPx(shadow.radius);
            // The same value serves as both x and y, so radius 8 and spread 4 put the image's
            // top-left at (-12,-12), leaving the padding outside the shape's bounds.
            float offsetY = -(drawScope.toPx(shadow.spread) + radiusPx);

            DrawScope.drawImage(drawScope, mainImage, (long) Float.floatToRawIntBits(offsetY) << 32 | (Float.floatToRawIntBits(offsetY) & 0xFFFFFFFFL), alpha, cf, 8);
        }
    }
}
