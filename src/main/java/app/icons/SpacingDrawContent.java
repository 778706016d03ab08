/*
 * Draw callback that passes DrawScope.l a path and a color. The path is a rectangle inset by X(4)
 * on each side, with rounded left corners and square right corners, and its right edge follows the
 * progress State. The color comes from ComposeSectionsKt.lerpColor.
 */
package app.icons;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpacingDrawContent implements Function1 {
    public final long $containerColor;
    public final boolean $enabled;
    public final State $progress;
    public final long $end;
    public final long $start;
    public final long $fraction;

    public SpacingDrawContent(long containerColor, boolean enabled,
                                  State progress, long start, long end, long fraction) {
        this.$containerColor = containerColor;
        this.$enabled = enabled;
        this.$progress = progress;
        this.$start = start;
        this.$end = end;
        this.$fraction = fraction;
    }

    @Override
    public final Object invoke(Object drawScopeArg) {
        DrawScope drawWithContent = (DrawScope) drawScopeArg;
        drawWithContent.getClass();
        long containerColor = this.$containerColor;
        // The color is compared as a signed long, so zero and negative values skip drawing
        // entirely, as does enabled being true.
        if (containerColor > 0 && !this.$enabled) {
            float inset = drawWithContent.X(4);
            float radius = drawWithContent.X(8.0f * 2.0f);
            float progress = ((Number) this.$progress.getValue()).floatValue();
            // The last argument is 1 - progress, so a progress of 0.25 passes 0.75.
            long color = ComposeSectionsKt.lerpColor(this.$start, this.$end, this.$fraction, 1 - progress);
            b4.k path = b4.o_2.a();
            // The right edge is (width - 2 * inset) * progress + inset, so width 200, inset 4 and
            // progress 0.5 give 100. The corner radii run top-left, top-right, bottom-right,
            // bottom-left, so only the left corners get the radius.
            b4.k.e(path, new RoundRect(inset, inset, ((Float.intBitsToFloat((int) (drawWithContent.e() >> 32)) - (2 * inset)) * progress) + inset, Float.intBitsToFloat((int) (drawWithContent.e() & 4294967295L)) - inset, (Float.floatToRawIntBits(radius) & 4294967295L) | ((long) Float.floatToRawIntBits(radius) << 32), (Float.floatToRawIntBits(0.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32), (Float.floatToRawIntBits(0.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32), (Float.floatToRawIntBits(radius) & 4294967295L) | ((long) Float.floatToRawIntBits(radius) << 32)));
            DrawScope.l(drawWithContent, path, color, 0.0f, null, 60);
        }
        return Unit.INSTANCE;
    }
}
