/*
 * Draw lambda for the progress indicator. Each call paints a full 360-degree track with the track
 * brush, then reads the current values of the four animations to place and size the moving arc,
 * which is drawn with the arc brush through drawArcSegment.
 */
package app.mapper;

import animation.AnimatedFloat;
import app.core7.Unit;
import draw.DrawScope;
import draw.Stroke;
import kotlin.jvm.functions.Function1;
import graphics.DrawScopeType;
import graphics.SolidColorBrush;
import app.state6.State;

public final class IndicatorArcDrawer implements Function1 {
    public final SolidColorBrush brush;
    public final Stroke stroke;
    public final State rotation;
    public final State endAngle;
    public final State startAngle;
    public final State baseRotation;
    public final float strokeWidth;
    public final DrawScopeType modifier;

    public IndicatorArcDrawer(
        SolidColorBrush brush,
        Stroke stroke,
        AnimatedFloat rotation,
        AnimatedFloat endAngle,
        AnimatedFloat startAngle,
        AnimatedFloat baseRotation,
        float strokeWidth,
        DrawScopeType modifier
    ) {
        this.brush = brush;
        this.stroke = stroke;
        this.rotation = rotation;
        this.endAngle = endAngle;
        this.startAngle = startAngle;
        this.baseRotation = baseRotation;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope onDraw = (DrawScope) obj;
        float min = 0.0f;
        CircularProgressIndicatorKt.drawArcSegment(onDraw, 0.0f, 360.0f, this.brush, this.stroke);
        float coerceAtLeast = 0.1f;
        // Rotation steps are 216 degrees apart, wrapped into [0, 360) and shifted by -90. For
        // example, rotation 2 gives 432 % 360 - 90 = -18.
        float j = ((((Number) this.rotation.getValue()).floatValue() * 216.0f) % 360.0f) + (-90.0f);
        float abs2 = Math.abs(((Number) this.endAngle.getValue()).floatValue() - ((Number) this.startAngle.getValue()).floatValue());
        // With a non-zero cap, the start moves forward by half the angle the stroke width spans on
        // the indicator's radius. Width 4 over radius 20 is 0.2 rad, which times 57.29578 is about
        // 11.46 degrees, halved to about 5.73.
        if (this.stroke.cap != 0) {
            min = (this.strokeWidth / (CircularProgressIndicatorKt.IndicatorSize / 2)) * 57.29578f / 2.0f;
        }
        // The sweep is at least 0.1 degrees, so the arc stays visible when the start and end
        // angles meet.
        CircularProgressIndicatorKt.drawArcSegment(onDraw, ((j + ((Number) this.baseRotation.getValue()).floatValue()) + ((Number) this.startAngle.getValue()).floatValue()) + min, Math.max(abs2, coerceAtLeast), this.modifier, this.stroke);
        return Unit.INSTANCE;
    }
}
