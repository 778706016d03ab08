/*
 * Updates a float slider value from a drag: each call adds the drag's x offset to the current
 * value and clamps the sum to 0..maxValue. The two modes differ only in how the current value is
 * read, either by unboxing the state's Number or through ButtonKt.readFloat.
 */
package app.lambdas;

import runtime.MutableState;

import kotlin.jvm.functions.Function2;

import input.DragScope;

import geometry.PackedOffset;

import app.net.builder.FontWeightUtils;

import app.ui.button2.ButtonKt;

import kotlin.Unit;

public final class SliderDragHandler implements Function2 {
    public final int mode;
    public final float maxValue;
    public final MutableState valueState;

    public SliderDragHandler(float maxValue, MutableState valueState, int mode) {
        this.mode = mode;
        this.maxValue = maxValue;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        DragScope dragScope = (DragScope) obj;
        PackedOffset packedOffset = (PackedOffset) obj2;
        // The x component of the drag offset sits in the high 32 bits
        switch (mode) {
            case 0:
                dragScope.getClass();
                dragScope.prepare();
                MutableState mutableState = this.valueState;
                // For example, with maxValue 100, a value of 95 and an x offset of 12 give 107,
                // which is clamped to 100. An offset of -120 from 95 clamps to 0.
                mutableState.setValue(FontWeightUtils.clamp(Float.intBitsToFloat((int) (packedOffset.packed >> 32)) + ((Number) mutableState.getValue()).floatValue(), 0.0f, this.maxValue));
                return Unit.INSTANCE;
            default:
                dragScope.getClass();
                dragScope.prepare();
                MutableState mutableState2 = this.valueState;
                // Apart from this read, the branch writes the state exactly as mode 0 does.
                float current = ButtonKt.readFloat(mutableState2);
                mutableState2.setValue(FontWeightUtils.clamp(Float.intBitsToFloat((int) (packedOffset.packed >> 32)) + current, 0.0f, this.maxValue));
                return Unit.INSTANCE;
        }
    }
}
