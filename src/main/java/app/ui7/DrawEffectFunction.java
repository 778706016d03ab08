/*
 * Serves as a Compose draw callback that receives a DrawScope and calls DrawContext.B twice at one
 * shared centre when a flag in a view state is set. The first call passes firstEffect with the
 * larger float argument and the second passes secondEffect with the smaller one. kind picks which
 * state type config holds and how the centre is found. Kinds 0 and 1 scale the packed value from
 * e() by fixed divisors. The remaining kind reads a ScannerViewState through a MutableState and
 * offsets the packed value from p0() by X(7.0f).
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import app.core.coroutines.ViewState;
import app.route2.SelectionTaskStaffViewState;
import app.routes2.ScToPupReadyRoutesViewState;
import app.scan2.ScannerViewState;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawEffectFunction implements Function1 {
    public final int kind;
    public final long firstEffect;
    public final long secondEffect;
    public final Object config;

    /**
     * This constructor always sets kind 2, so config must be a MutableState holding a
     * ScannerViewState; any other value type fails with ClassCastException inside invoke.
     */
    public DrawEffectFunction(long first, long second, MutableState config) {
        this.kind = 2;
        this.firstEffect = first;
        this.secondEffect = second;
        this.config = config;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // config is cast before anything else, so a kind 0 instance built with another
                // ViewState throws ClassCastException instead of drawing.
                ScToPupReadyRoutesViewState state0 = (ScToPupReadyRoutesViewState) config;
                DrawScope scope0 = (DrawScope) o;
                scope0.getClass();
                DrawContext dc0 = scope0.a;
                scope0.b();
                if (state0.getHasInactiveWelneRex()) {
                    // The high half is divided by 1.4 and the low half by 2.8, so halves of 280
                    // and 140 give a centre of 200 and 50.
                    float x0 = Float.intBitsToFloat((int) (dc0.e() >> 32)) / 1.4f;
                    float y0 = Float.intBitsToFloat((int) (dc0.e() & 0xFFFFFFFFL)) / 2.8f;
                    // x in the high 32 bits, y in the low 32 bits
                    long center0 = (long) Float.floatToRawIntBits(x0) << 32 | Float.floatToRawIntBits(y0) & 0xFFFFFFFFL;
                    DrawContext.B(scope0, firstEffect, 10.0f, center0, null, 120);
                    DrawContext.B(scope0, secondEffect, 8.0f, center0, null, 120);
                }
                return Unit.INSTANCE;
            case 1:
                SelectionTaskStaffViewState state1 = (SelectionTaskStaffViewState) config;
                DrawScope scope1 = (DrawScope) o;
                scope1.getClass();
                DrawContext dc1 = scope1.a;
                scope1.b();
                if (state1.showMyTransportInfo) {
                    float x1 = Float.intBitsToFloat((int) (dc1.e() >> 32)) / 1.4f;
                    float y1 = Float.intBitsToFloat((int) (dc1.e() & 0xFFFFFFFFL)) / 2.8f;
                    long center1 = (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y1) & 0xFFFFFFFFL;
                    DrawContext.B(scope1, firstEffect, 10.0f, center1, null, 120);
                    DrawContext.B(scope1, secondEffect, 8.0f, center1, null, 120);
                }
                return Unit.INSTANCE;
            default:
                State state2 = (MutableState) config;
                DrawScope scope2 = (DrawScope) o;
                scope2.getClass();
                DrawContext dc2 = scope2.a;
                scope2.b();
                if (((ScannerViewState) state2.getValue()).isConnectedBLEDevice()) {
                    // Here the centre is an offset from p0, not a fraction: X(7.0f) is added to
                    // the high half and subtracted from the low half. With halves of 100 and 50
                    // and X returning 14, the centre is 114 and 36.
                    float outerRadius = scope2.X(5);
                    float x2 = Float.intBitsToFloat((int) (dc2.p0() >> 32)) + scope2.X(7.0f);
                    float y2 = Float.intBitsToFloat((int) (dc2.p0() & 0xFFFFFFFFL)) - scope2.X(7.0f);
                    long center2 = (long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(y2) & 0xFFFFFFFFL;
                    DrawContext.B(scope2, firstEffect, outerRadius, center2, null, 120);
                    float innerRadius = scope2.X(4);
                    // The centre is rebuilt from the same inputs, so both calls share one point as
                    // long as p0 and X return the same values on the second read.
                    float x3 = Float.intBitsToFloat((int) (dc2.p0() >> 32)) + scope2.X(7.0f);
                    float y3 = Float.intBitsToFloat((int) (dc2.p0() & 0xFFFFFFFFL)) - scope2.X(7.0f);
                    long center3 = (long) Float.floatToRawIntBits(x3) << 32 | Float.floatToRawIntBits(y3) & 0xFFFFFFFFL;
                    DrawContext.B(scope2, secondEffect, innerRadius, center3, null, 120);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Here kind comes from marker. 0 expects a ScToPupReadyRoutesViewState, 1 expects a
     * SelectionTaskStaffViewState, and any other value takes the MutableState branch, whose cast
     * fails on a plain ViewState.
     */
    public DrawEffectFunction(ViewState state, long first, long second, int marker) {
        this.kind = marker;
        this.config = state;
        this.firstEffect = first;
        this.secondEffect = second;
    }
}
