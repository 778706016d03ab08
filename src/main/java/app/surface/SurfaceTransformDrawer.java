/*
 * Runs as a graphics-layer block and, while the enabled state is true, sets the layer's pivot,
 * scale and translation. It swaps the source crop's width and height for quarter-turn rotations,
 * then checks whether the crop and image aspect ratios differ by more than a pixel. If they do, it
 * scales and aligns the crop with scaleType and alignment to get the target rect; otherwise it
 * uses the whole image area. A matrix built from normalization, rotation, that target rect and
 * optional mirroring is applied to the view rect, and the resulting box gives the layer values.
 */
package app.surface;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;
import android.util.SizeF;

import kotlin.jvm.functions.Function1;
import app.core7.Unit;
import app.media2.StringBuilderUtils;
import app.state6.MutableState;
import app.ui.layout.Flags;
import app.ui.layout.Insets2;
import app.ui.modifier.Alignment;
import app.ui6.AppUiKt;
import app.util6.ReflectionUtils;
import camera.viewfinder.TransformationInfo;
import geometry.Constraints;
import geometry.LayoutDirection;
import graphics.ColorUtils;
import graphics.OperationContext;
import preview.Rects;
import ui.window.Failures;

// Sets the layer transform that maps the rotated, possibly mirrored source onto the measured image area.
public final class SurfaceTransformDrawer implements Function1 {

    /**
     * Constraints whose packed value supplies the image area's width and height.
     */
    public final Constraints imageSize;
    public final int viewWidth;
    public final int viewHeight;
    public final TransformationInfo orientation;
    /**
     * Must be 0 for left-to-right or 1 for right-to-left alignment; any other value fails.
     */
    public final int layoutDirection;
    public final Insets2 scaleType;
    public final Alignment alignment;
    public final MutableState enabled;

    public SurfaceTransformDrawer(Constraints constraints, int viewWidth, int viewHeight, TransformationInfo orientation, int layoutDirection, Insets2 insets2, Alignment alignment, MutableState mutableState) {
        this.imageSize = constraints;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.orientation = orientation;
        this.layoutDirection = layoutDirection;
        this.scaleType = insets2;
        this.alignment = alignment;
        this.enabled = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OperationContext context = (OperationContext) obj;

        // When the state is false, this call sets no layer property.
        if (((Boolean) this.enabled.getValue()).booleanValue()) {

            int imageWidth = Constraints.widthOf(this.imageSize.value);
            int imageHeight = Constraints.heightOf(this.imageSize.value);
            Size size = new Size(imageWidth, imageHeight);
            Size viewSize = new Size(this.viewWidth, this.viewHeight);
            RectF sourceRect = ReflectionUtils.toRectF(this.orientation, viewSize);
            int rotation = this.orientation.sourceRotation;
            SizeF rotatedSize;

            // Quarter turns swap width and height: a 1920×1080 crop at rotation 90 becomes
            // 1080×1920. Any rotation other than 0, 90, 180 or 270 goes to Failures.fail and
            // returns null.
            if (rotation == 0 || rotation == 180) {
                rotatedSize = new SizeF(sourceRect.width(), sourceRect.height());
            } else {
                if (rotation != 90 && rotation != 270) {
                    Failures.fail(StringBuilderUtils.prefixed(rotation, "Invalid rotation degrees: "));
                    return null;
                }
                rotatedSize = new SizeF(sourceRect.height(), sourceRect.width());
            }

            SizeF sourceSize = rotatedSize;
            // One-pixel tolerance: for a 1080×1920 source, maxRatio is 1081/1919 ≈ 0.5633 and
            // minRatio is 1079/1921 ≈ 0.5617. A 540×960 image (0.5625) therefore falls in range
            // and uses the whole image area.
            float maxRatio = (sourceSize.getWidth() + 1.0f) / (sourceSize.getHeight() - 1.0f);
            float minRatio = (sourceSize.getWidth() - 1.0f) / (sourceSize.getHeight() + 1.0f);
            float imageRatio = (float) size.getWidth() / size.getHeight();

            RectF viewportCropRect;
            // aspect ratios within a pixel of each other need no scaling
            if (!(maxRatio >= imageRatio && imageRatio >= minRatio)) {
                Matrix cropMatrix = new Matrix();
                SizeF imageSizeF = new SizeF(size.getWidth(), size.getHeight());
                long packedSource = AppUiKt.packFloats(sourceSize.getWidth(), sourceSize.getHeight());
                long packedImage = AppUiKt.packFloats(imageSizeF.getWidth(), imageSizeF.getHeight());
                // scaleFactor packs two float bit patterns, scaleX in the high 32 bits and scaleY
                // in the low 32, which the shifts and masks below unpack.
                long scaleFactor = this.scaleType.computeScaleFactor(packedSource, packedImage);
                int flags = Flags.ZERO;

                float scaleX = Float.intBitsToFloat((int) (scaleFactor >> 32));
                float scaleY = Float.intBitsToFloat((int) (scaleFactor & 4294967295L));

                RectF rect_unit = Rects.UNIT;
                // Repacking and then unpacking gives back the same two floats, so the matrix gets
                // scaleX and scaleY unchanged.
                long packedScale = (Float.floatToRawIntBits(scaleY) & 4294967295L) | ((long) Float.floatToRawIntBits(scaleX) << 32);
                int packedScaleX = (int) (packedScale >> 32);
                int packedScaleY = (int) (packedScale & 4294967295L);
                cropMatrix.setScale(Float.intBitsToFloat(packedScaleX), Float.intBitsToFloat(packedScaleY));

                SizeF scaledSize = new SizeF(Float.intBitsToFloat(packedScaleX) * sourceSize.getWidth(), Float.intBitsToFloat(packedScaleY) * sourceSize.getHeight());
                SizeF targetSize = new SizeF(size.getWidth(), size.getHeight());
                // Sizes are rounded to whole pixels and packed with width in the high 32 bits and
                // height in the low 32. For example, a 1080×1920 source scaled by 0.5 packs as 540
                // and 960.
                long scaledWidthBits = ((long) Math.round(scaledSize.getWidth()) << 32);
                long scaledHeightBits = Math.round(scaledSize.getHeight()) & 4294967295L;
                long packedScaledSize = scaledHeightBits | scaledWidthBits;

                long packedTargetSize = ((long) Math.round(targetSize.getWidth()) << 32) | (Math.round(targetSize.getHeight()) & 4294967295L);

                int dir = this.layoutDirection;
                LayoutDirection layoutDir;

                if (dir != 0) {
                    if (dir != 1) {
                        Failures.fail(StringBuilderUtils.prefixed(dir, "Invalid layout direction: "));
                        return null;
                    } else {
                        layoutDir = LayoutDirection.Rtl;
                    }
                } else {
                    layoutDir = LayoutDirection.Ltr;
                }

                // align returns an integer x,y offset packed the same way. Each half is widened to
                // a float and used as the translation.
                long intOffset = this.alignment.align(packedScaledSize, packedTargetSize, layoutDir);
                // integer offset converted to packed float offset
                long packFloats = ((long) Float.floatToRawIntBits((int) (intOffset >> 32)) << 32)
                        | (Float.floatToRawIntBits((int) (intOffset & 4294967295L)) & 4294967295L);
                cropMatrix.postTranslate(Float.intBitsToFloat((int) (packFloats >> 32)), Float.intBitsToFloat((int) (packFloats & 4294967295L)));

                RectF cropRect = new RectF(0.0f, 0.0f, sourceSize.getWidth(), sourceSize.getHeight());
                // Scaling and then translating the source rect gives the target rect in image
                // coordinates. With scale 0.5 and offset (dx, dy), the 1080×1920 source maps to
                // (dx, dy, dx+540, dy+960).
                cropMatrix.mapRect(cropRect);
                viewportCropRect = cropRect;

            } else {
                viewportCropRect = new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight());
            }

            RectF sourceBounds = ReflectionUtils.toRectF(this.orientation, viewSize);
            Matrix transform = new Matrix();
            RectF unitRect = Rects.UNIT;
            // The source crop is first mapped onto Rects.UNIT, then rotated about the origin, then
            // stretched from Rects.UNIT onto the target rect. Each post call applies after the
            // steps before it.
            transform.setRectToRect(sourceBounds, unitRect, Matrix.ScaleToFit.FILL);

            transform.postRotate(rotation);

            Matrix cropTransform = new Matrix();
            cropTransform.setRectToRect(unitRect, viewportCropRect, Matrix.ScaleToFit.FILL);
            transform.postConcat(cropTransform);

            // preScale applies before every other step, so the flip happens in source coordinates
            // about the centre of the source bounds.
            if (this.orientation.isSourceMirroredHorizontally) {
                transform.preScale(-1.0f, 1.0f, sourceBounds.centerX(), sourceBounds.centerY());
            }

            RectF viewRect = new RectF(0.0f, 0.0f, viewSize.getWidth(), viewSize.getHeight());
            // mapRect keeps the bounding box of the transformed view rect, so the layer gets only
            // the scale and offset of that box and no rotation.
            transform.mapRect(viewRect);

            // With the pivot at the top-left, a point x lands at left + x·scaleX. A 1000-wide view
            // mapped to a box of width 1500 starting at -250 gives scaleX 1.5 and translationX
            // -250.
            context.setTransformOrigin(ColorUtils.pivot(0.0f, 0.0f));
            context.setScaleX(viewRect.width() / viewSize.getWidth());
            context.setScaleY(viewRect.height() / viewSize.getHeight());
            context.setTranslationX(viewRect.left);
            context.setTranslationY(viewRect.top);
        }

        return Unit.UNIT;
    }
}
