/*
 * Draws one spinner frame: a full circle in the track color, then an arc whose start and sweep
 * come from four State values read at draw time. Spinner builds it with strokeWidth as gap and
 * arcSize as size. drawSpinnerArc handles the geometry of both arcs.
 */
package app.ui.button;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinnerArcDrawer implements Function1 {
    public final long trackColor;
    public final Stroke stroke;
    public final State rotation;
    public final State progress;
    public final State offset;
    public final State phase;
    public final float gap;
    public final long indicatorColor;
    public final float size;

    public SpinnerArcDrawer(long trackColor, Stroke stroke, State rotation,
                            State progress, State offset, State phase,
                            float gap, long indicatorColor, float size) {
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.rotation = rotation;
        this.progress = progress;
        this.offset = offset;
        this.phase = phase;
        this.gap = gap;
        this.indicatorColor = indicatorColor;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();

        long trackColor = this.trackColor;
        Stroke stroke = this.stroke;
        State rotation = this.rotation;
        State progress = this.progress;
        State offset = this.offset;
        State phase = this.phase;
        float gap = this.gap;
        long indicatorColor = this.indicatorColor;
        float size = this.size;

        // Draw track
        ButtonSurface.drawSpinnerArc(drawScope, 0.0F, 360.0F, trackColor, stroke);

        // Draw indicator
        float rotationAngle = ((Number) rotation.getValue()).floatValue() * 216.0F % 360.0F;
        float progressValue = ((Number) progress.getValue()).floatValue();
        float offsetValue = ((Number) offset.getValue()).floatValue();
        // The sweep is the distance between progress and offset. The max with 0.1 below keeps a
        // visible sliver when the two meet.
        float swipeEdgeRotation = Math.abs(progressValue - offsetValue);
        // Angle covered by half the gap on the arc's radius, in degrees
        float gapAngle = gap / (size / 2) * 57.29578F / 2.0F;
        // Subtracting 90 moves 0 degrees from the 3 o'clock position to 12 o'clock. The rotation
        // steps times 216 mod 360 cycle through 0, 216, 72, 288, 144 and back to 0 at step 5. With
        // gap 2 and size 20, the gap angle is 2/10 × 57.29578 / 2 ≈ 5.73 degrees.
        float startAngle = (((Number) phase.getValue()).floatValue() + (rotationAngle + -90.0F)) + ((Number) offset.getValue()).floatValue() + gapAngle;

        ButtonSurface.drawSpinnerArc(drawScope, startAngle, Math.max(swipeEdgeRotation, 0.1F), indicatorColor, stroke);

        return Unit.INSTANCE;
    }
}
