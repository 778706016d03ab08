/*
 * Function1 whose work depends on kind: kind 0 maps a LayoutInput through the captured Function1
 * into a ScaledPoint carrying this scale, and any other kind reads the argument as a Long position
 * and drives the captured SeekController.
 */
package app.core2;

import app.map3.SeekController;

import androidx.compose.runtime.CompositionLocal;
import app.runtime.PlaybackPosition;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.layout.LayoutInput;
import app.layout.ScaledPoint;

import app.math.MathUtils;

public final class ScaledRangeMapper implements Function1 {

    public final int kind;
    public final float scale;
    public final Object captured;

    public ScaledRangeMapper(float scale, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                LayoutInput layoutInput = (LayoutInput) obj;
                Function1 mapper = (Function1) captured;
                // x and y come from the mapper's ScaledPoint; the third value is this object's
                // scale and the fourth is null.
                return new ScaledPoint
                        (((ScaledPoint) mapper.invoke(layoutInput)).x,
                                ((ScaledPoint) mapper.invoke(layoutInput)).y,
                                scale,
                                null
                        );

            default:
                long longValue = ((Long) obj).longValue();
                SeekController seekController = (SeekController) captured;
                // Nothing happens while the controller reports dragging.
                if (!seekController.isDragging()) {

                    PlaybackPosition playbackPosition = seekController.playback;
                    long firstUnnotifiedPoint = playbackPosition.getStartTime();
                    // Long.MIN_VALUE means no start yet: the first position becomes the start and
                    // draggingState's value is set to TRUE.
                    if (firstUnnotifiedPoint == Long.MIN_VALUE) {
                        playbackPosition.setStartTime(longValue);
                        ((CompositionLocal) seekController.draggingState.value).setValue(Boolean.TRUE);
                    }
                    firstUnnotifiedPoint = playbackPosition.getStartTime();

                    long lastNotifiedPoint = longValue - firstUnnotifiedPoint;
                    float f = scale;
                    if (f != 0.0f) {
                        // Example: start 1000, position 4000, scale 2 gives 3000 / 2.0 = 1500;
                        // scale 0 skips the division and keeps the raw offset.
                        lastNotifiedPoint = MathUtils.roundDoubleToLong((double) lastNotifiedPoint / (double) f);
                    }

                    seekController.updatePosition(lastNotifiedPoint);
                    // The first argument tells notifySeek that scale was zero, meaning the offset
                    // is unscaled.
                    seekController.notifySeek(f == 0.0f, lastNotifiedPoint);
                }
                return Unit.INSTANCE;
        }
    }
}
