/*
 * Gesture callback that keeps a zoom scale and a pan offset in two MutableStates, with the layout
 * size bounding the offset. `j` receives the pan and zoom; its fourth argument is only unboxed. It
 * multiplies the stored scale by the zoom, bounds the result, and stores it. It then adds the pan
 * to the stored offset and bounds each axis by a limit that grows with the scale. Variant 0 uses
 * scale bounds 1 to 4 and multiplies the pan by the new scale. Other variants use 1 to 5 and add
 * the pan as it is.
 */
package app.ui7;



import androidx.compose.runtime.MutableState;
import kotlin.Unit;
public final class OffsetScaleUpdateLambda implements gp.r_2 {

    public final int variant;
    public final p4.z_2 layout;
    public final MutableState scaleState;
    public final MutableState offsetState;

    public OffsetScaleUpdateLambda(p4.z_2 layout, MutableState scaleState, MutableState offsetState, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        a4.c_2 pan = (a4.c_2) obj2;
        float zoom = (Float) obj3;
        ((Float) obj4).getClass();
        int variant = this.variant;
        MutableState scaleState = this.scaleState;
        MutableState offsetState = this.offsetState;
        p4.z_2 layout = this.layout;
        switch (variant) {
            case 0: {
                float newScale = i3.m0_2.r(((Number) scaleState.getValue()).floatValue() * zoom, 1.0f, 4.0f);
                // The layout size is a packed long: the high 32 bits are read as the horizontal
                // int and the low 32 bits as the vertical int.
                long size = ((p4.o0_2) layout).x;
                float divisor = 2;
                // The limit is half the extra length the scale adds on each axis. With a
                // horizontal size of 1000 and a new scale of 3, maxX is 1000 * 2 / 2 = 1000. At
                // scale 1 both limits are 0, so the offset is held at the origin.
                float maxX = (((int) (size >> 32)) * (newScale - 1)) / divisor;
                float maxY = (((int) (4294967295L & size)) * (newScale - 1)) / divisor;
                // The scale is stored before the offset is computed, so the limits and the pan
                // multiplier always use the new scale, not the old one.
                scaleState.setValue(Float.valueOf(newScale));
                // The pan is scaled by the new zoom before it is added to the current offset.
                long moved = a4.c_2.f(((a4.c_2) offsetState.getValue()).a, a4.c_2.g(pan.a, newScale));
                // The sum is unpacked as two floats from its high and low 32 bits, and each is
                // bounded by ±its limit. The result is repacked with x high and y low. The y bits
                // are masked to 32 so that a negative y cannot spill into the x half.
                float x = i3.m0_2.r(Float.intBitsToFloat((int) (moved >> 32)), -maxX, maxX);
                float y = i3.m0_2.r(Float.intBitsToFloat((int) (moved & 4294967295L)), -maxY, maxY);
                offsetState.setValue(new a4.c_2((Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32)));
                break;
            }
            default: {
                // Same steps as variant 0, except the upper scale bound is 5 and, below, the pan
                // is added to the offset without being scaled.
                float newScale = i3.m0_2.r(((Number) scaleState.getValue()).floatValue() * zoom, 1.0f, 5.0f);
                long size = ((p4.o0_2) layout).x;
                float divisor = 2;
                float maxX = (((int) (size >> 32)) * (newScale - 1)) / divisor;
                float maxY = (((int) (4294967295L & size)) * (newScale - 1)) / divisor;
                scaleState.setValue(Float.valueOf(newScale));
                long moved = a4.c_2.f(((a4.c_2) offsetState.getValue()).a, pan.a);
                float x = i3.m0_2.r(Float.intBitsToFloat((int) (moved >> 32)), -maxX, maxX);
                float y = i3.m0_2.r(Float.intBitsToFloat((int) (moved & 4294967295L)), -maxY, maxY);
                offsetState.setValue(new a4.c_2((Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32)));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
