/*
 * Adds square outlines to a DrawScope's path by variant. Variant 2 adds an outer square and an
 * inner square inset by a seventh of the width, and every other variant adds one centred square.
 * The scope's RectF is created once and then reused, so each rectangle overwrites it in turn.
 */
package app.valnovan;

import android.graphics.Path;
import android.graphics.RectF;

import app.net.builder.FontWeightUtils;
import app.ui.icons.AppIconsKt;
import app.ui6.AppUiKt;

import com.google.crypto.tink.shaded.protobuf.ProtoStringFactory;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import graphics.PathDirection;
import graphics.PathUtils;

public final class ShapeDrawer implements ShapeOp {

    public final int variant;

    public ShapeDrawer(int variant) {
        this.variant = variant;
    }

    @Override // app.valnovan.ShapeOp
    public DrawScope apply(DrawScope drawScope, float width, PaintFlags paintFlags) {
        switch (this.variant) {
            case 2:
                Path path = drawScope.path;
                // The inset is one seventh of the width: width 70 gives 10, so the outer square
                // spans 0..70 and the inner square 10..60.
                float width3 = width / 7.0f * 1.0f;
                PathDirection direction = PathDirection.CounterClockwise;
                if (Float.isNaN(0.0f) || Float.isNaN(0.0f) || Float.isNaN(width) || Float.isNaN(width)) {
                    PathUtils.reportInvalid("Invalid rectangle, make sure no value is NaN");
                }
                // The RectF is created lazily and kept on the scope so later rectangles reuse it
                // instead of allocating.
                if (drawScope.rectF == null) {
                    drawScope.rectF = new RectF();
                }
                drawScope.rectF.set(0.0f, 0.0f, width, width);
                // Both squares use the same counter-clockwise direction.
                path.addRect(drawScope.rectF, PathUtils.toAndroidDirection(direction));
                float inner = width - width3;
                if (Float.isNaN(width3) || Float.isNaN(width3) || Float.isNaN(inner) || Float.isNaN(inner)) {
                    PathUtils.reportInvalid("Invalid rectangle, make sure no value is NaN");
                }
                if (drawScope.rectF == null) {
                    drawScope.rectF = new RectF();
                }
                drawScope.rectF.set(width3, width3, inner, inner);
                path.addRect(drawScope.rectF, PathUtils.toAndroidDirection(direction));
                break;
            default:
                // width4 is the side of the square: the width scaled by a factor that is kept
                // within 0..1.
                float width4 = FontWeightUtils.coerceIn(1.0f, 0.0f, 1.0f) * width;
                // f centres the square: with width 24 and a side of 24 it is 0, and with a side of
                // 12 it would be 6.
                float f = (width - width4) / 2;
                drawScope.addPath(AppIconsKt.rectFromOffsetAndSize(ProtoStringFactory.offset(f, f), AppUiKt.packFloats(width4, width4)), PathDirection.CounterClockwise);
                break;
        }
        return drawScope;
    }
}
