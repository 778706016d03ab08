package app.windshield.overlay;

import app.core.api.Function1;

import app.route3.JamSegment;
import app.route3.RouteData;

import graphics.ColorValue;

import drawing.DrawScope;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;

/**
 * Draws the full track line, then one coloured line per traffic segment that has not been fully
 * passed.
 */
public final class SegmentDrawLambda implements Function1 {
    public final long trackColor;
    public final RouteData routeData;
    public final Function1 colorForLevel;
    public final State animatedProgress;
    public final double progress;

    public SegmentDrawLambda(long trackColor, RouteData routeData, double progress, Function1 function1, State state) {
        this.trackColor = trackColor;
        this.routeData = routeData;
        this.progress = progress;
        this.colorForLevel = function1;
        this.animatedProgress = state;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // Points are packed as two floats in one long: x in the high half, y in the low half
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        float two = 2;
        float centerY = height / two;
        float strokeWidth = drawScope.toPx(6);
        float halfStroke = strokeWidth / two;
        // The ends are rounded outward by floor or ceil so the track, inset by half a stroke,
        // stays inside the bounds. For a width of 300 and a stroke of 6, x runs from 3 to 297.
        long trackStart = (long) Float.floatToRawIntBits((float) Math.floor(halfStroke)) << 32
                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        long trackEndX = Float.floatToRawIntBits((float) Math.ceil(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - halfStroke));
        long trackEnd = Float.floatToRawIntBits(centerY) & 0xffffffffL | trackEndX << 32;
        DrawScope.drawLine(drawScope, this.trackColor, trackStart, trackEnd, strokeWidth, 480);
        // The cap inset is half of 1 pixel-converted unit but at least 1 pixel, so adjacent
        // segments overlap and leave no visible gaps.
        float capInset = drawScope.toPx(1) / two;
        if (capInset < 1.0f) {
            capInset = 1.0f;
        }
        for (JamSegment jamSegment : (List<JamSegment>) this.routeData.getJamSegments()) {
            float end = (float) jamSegment.getEnd();
            // Segments that end before the current progress are not drawn
            if (!(end <= this.progress)) {
                float start = Math.max((float) jamSegment.getStart(), ((Number) this.animatedProgress.getValue()).floatValue());
                DrawScope.drawLine(drawScope, ((ColorValue) this.colorForLevel.invoke(jamSegment.getLevel())).value,
                        (long) Float.floatToRawIntBits((float) Math.floor(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))
                        * start - capInset)) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits((float) Math.ceil(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * end
                        + capInset)) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 240);
            }
        }
        return Unit.INSTANCE;
    }
}
