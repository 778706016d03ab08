/*
 * Draws a progress arc into a DrawScope for any nonzero switchIndex, with the sweep taken from a
 * Compose State that is read at draw time.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.State;
import graphics.DrawScopes;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

/**
 * Draw callback. Index 0 (a rect at the clamped progress as alpha) waits in ValueChangeCallback.2.java;
 * any other index computes an inset and a sweep from progress.
 */
public final class ValueChangeCallback implements Function1 {
    public final int switchIndex;
    public final State progress;
    public final long startOffset;

    public ValueChangeCallback(long startOffset, State progress, int switchIndex) {
        this.switchIndex = switchIndex;
        this.startOffset = startOffset;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                throw new IllegalStateException("ValueChangeCallback kind 0 waits in ValueChangeCallback.2.java");
            default: {
                DrawScope drawScope = (DrawScope) obj;
                // The draw size packs the width in the high 32 bits and the height in the low 32;
                // the arc is sized from the smaller of the two.
                float minDimension = Math.min(Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32)), Float.intBitsToFloat((int) DrawScopes.size(drawScope)));
                float strokeDp = 2;
                float strokeWidth = DrawScopes.toPx(drawScope, strokeDp);
                // strokeDp also serves as the divisor, so halfStroke is half the stroke width.
                // Insetting by it and shrinking the diameter by a full stroke keeps the centered
                // stroke inside the smaller square. Example: a 6px stroke in a 100x100 box gives
                // topLeft (3, 3) and a 94px arc.
                float halfStroke = strokeWidth / strokeDp;
                // Two floats packed into one long, the first one in the high 32 bits.
                long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                float arcDiameter = minDimension - strokeWidth;
                long arcSize = (long) Float.floatToRawIntBits(arcDiameter) << 32 | Float.floatToRawIntBits(arcDiameter) & 0xffffffffL;
                // A start angle of -90 is the top of the circle; progress 0.25 gives a sweep of
                // -90 degrees, a quarter turn counterclockwise.
                float sweepAngle = -((Number) this.progress.getValue()).floatValue() * 360.0f;
                Stroke stroke = DrawScopes.stroke(strokeWidth, 1);
                DrawScopes.drawArc(drawScope, this.startOffset, -90.0f, sweepAngle, false, topLeft, arcSize, 0.0f, stroke, 832);
                return Unit.INSTANCE;
            }
        }
    }
}
