/*
 * Draw callback whose mode is set by the constructor that runs. Mode 0 takes a list, a Dp state
 * and two longs, sizes one list-item-wide box from the canvas size and an 8-unit gap, passes it to
 * DrawScope.S, then runs a DispatchFunction inside a saved canvas layer. Mode 1 passes an image, a
 * painter and the two longs to DrawScope.j.
 */
package app.icons;

import android.graphics.Canvas;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Dp;

import app.route.store.DispatchFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawingContent implements Function1 {

    public final Object payload;
    public final long left;
    public final long top;
    public final Object extra;

    public final int mode;

    public DrawingContent(b4.b1_2 payload, long left, long top, d4.e_2 extra) {
        mode = 1;

        this.payload = payload;
        this.left = left;
        this.top = top;
        this.extra = extra;
    }

    public DrawingContent(List payload, long left, State extra, long top) {
        mode = 0;

        this.payload = payload;
        this.left = left;
        this.extra = extra;
        this.top = top;

    }

    @Override
    public final Object invoke(Object drawScopeArg) {
        switch (mode) {
            case 0: {
                List payload = (List) this.payload;
                State extra = (State) this.extra;
                u4.i0 onDraw = (u4.i0) drawScopeArg;

                onDraw.getClass();
                float gap = 8;
                float gapPx = onDraw.X(gap);
                // Two floats are packed into one long, the first in the high 32 bits and the
                // second in the low 32. Here x is onDraw.X of the state's Dp value plus gapPx, and
                // y is gapPx.
                long topLeft = (long) Float.floatToRawIntBits(onDraw.X(((Dp) extra.getValue()).a) + gapPx) << 32
                        | Float.floatToRawIntBits(gapPx) & 0xffffffffL;
                d4.b_2 canvasScope = onDraw.a;
                // The high half of canvasScope.e() is divided by the item count. For example, 400
                // with 4 items gives 100, and with gapPx 16 the box is 68 wide.
                // LabelledColumnContent builds this mode only for a non-empty list; with zero
                // items the float division would give Infinity or NaN.
                float cellWidth = Float.intBitsToFloat((int) (canvasScope.e() >> 32)) / payload.size();
                float doubleGap = gapPx * 2;
                float height = Float.intBitsToFloat((int) (canvasScope.e() & 0xffffffffL)) - doubleGap;
                long boxSize = (long) Float.floatToRawIntBits(cellWidth - doubleGap) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                float radiusX = onDraw.X(gap);
                float radiusY = onDraw.X(gap);
                long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                DrawScope.S(onDraw, left, topLeft, boxSize, cornerRadius, null, 0, 240);

                DispatchFunction layerDraw = new DispatchFunction(payload, top, extra, 5);
                // Draw the remaining content inside its own saved layer.
                Canvas canvas = b4.d_2.a(canvasScope.b.w());
                // restoreToCount with the count that saveLayer returned pops the layer and any
                // saves made inside layerDraw, so drawing done after this point is not inside the
                // layer.
                int saveLayer = canvas.saveLayer(null, null);
                layerDraw.invoke(onDraw);
                canvas.restoreToCount(saveLayer);
                break;
            }
            default: {
                b4.u_2 imageVector = (b4.u_2) this.payload;
                d4.e_2 imagePainter = (d4.e_2) this.extra;
                u4.i0 onDraw2 = (u4.i0) drawScopeArg;

                onDraw2.b();
                DrawScope.j(onDraw2, imageVector, left, top, 0.0f, imagePainter, 0, 104);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
