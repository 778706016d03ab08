package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.net.builder.FontWeightUtils;
import androidx.compose.runtime.State;
import app.util5.SizeUtils;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

/**
 * Draw callback. Index 0 passes clamped progress, and any other index computes an inset and a
 * sweep from progress.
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
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                // Progress is held in [0, 1], so 1.3 becomes 1.0.
                float clamped = FontWeightUtils.clamp(((Number) this.progress.getValue()).floatValue(), 0.0f, 1.0f);
                DrawScope.P(drawScope, this.startOffset, 0L, 0L, clamped, 118);
                return unit;
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                float minDimension = SizeUtils.minDimension(drawScope.e());
                float strokeDp = 2;
                float strokeWidth = drawScope.X(strokeDp);
                // strokeDp doubles as the divisor, so halfStroke is half of strokeWidth. With
                // strokeWidth 6 and minDimension 100, topLeft is (3, 3) and arcDiameter is 94, and
                // 3 + 94 + 3 = 100.
                float halfStroke = strokeWidth / strokeDp;
                // Two floats packed into one long, the first one in the high 32 bits.
                long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                float arcDiameter = minDimension - strokeWidth;
                // The mask keeps a negative low half from sign-extending over the high 32 bits.
                long arcSize = (long) Float.floatToRawIntBits(arcDiameter) << 32 | Float.floatToRawIntBits(arcDiameter) & 0xffffffffL;
                // Not clamped: progress 0.25 gives -90 and 1.5 gives -540.
                float sweepAngle = -((Number) this.progress.getValue()).floatValue() * 360.0f;
                Stroke stroke = new Stroke(strokeWidth, 0.0f, 1, 0, 26);
                DrawScope.x(drawScope, this.startOffset, -90.0f, sweepAngle, topLeft, arcSize, 0.0f, stroke, 832);
                return unit;
            }
        }
    }
}
