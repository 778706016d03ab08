package app.windshield.overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.core.api.Function1;

import app.route3.RouteData;

import graphics.Button;
import graphics.CanvasAdapter;

import drawing.DrawScope;

import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * Draws the route bar into its own layer, then draws a marker bitmap centred on the animated
 * progress position.
 */
public final class BitmapDrawLambda implements Function1 {
    public final Button marker;
    public final Function1 colorForLevel;
    public final long trackColor;
    public final RouteData routeData;
    public final double progress;
    public final State animatedProgress;

    public BitmapDrawLambda(Button button, long trackColor, RouteData routeData, double progress, Function1 function1, State state) {
        this.marker = button;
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
        State state = this.animatedProgress;
        SegmentDrawLambda segmentDrawLambda = new SegmentDrawLambda(this.trackColor, this.routeData, this.progress, this.colorForLevel, state);
        Canvas canvas = CanvasAdapter.nativeCanvas(drawScope.getDrawContext().getCanvas());
        // Segments go into a separate layer that is restored right after, so their blending stays
        // separate from the marker drawn next.
        int saveLayer = canvas.saveLayer(null, null);
        segmentDrawLambda.invoke(drawScope);
        canvas.restoreToCount(saveLayer);
        Button button = this.marker;
        Bitmap bitmap = button.bitmap;
        // The height is used on purpose for the horizontal offset too, which centres a square
        // bitmap. For a 40-pixel bitmap the offset is -20.
        float offsetX = -bitmap.getHeight() / 2.0f;
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        // The animated fraction is scaled by width. For example, 0.5 on a 300-pixel width gives x
        // = 150 - 20 = 130.
        float x = ((Number) state.getValue()).floatValue() * width + offsetX;
        float y = -bitmap.getHeight() / 2.0f;
        // The offset is packed as two floats in one long: x in the high half, y in the low half
        DrawScope.drawImage(drawScope, button, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
