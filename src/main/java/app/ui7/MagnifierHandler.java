/*
 * Turns measured sizes into state updates, converting pixels to density-independent values with
 * the stored density, and also builds a magnifier modifier. Most kinds take an IntSize or
 * SizeUtils and store its height, read from the low 32 bits of the packed value, while kind 10
 * stores the width from the high 32 bits. Kind 11 wraps a callback into a magnifier modifier whose
 * size reports flow through a second handler of kind 12 that shares the same density and state.
 * Kind 12 converts a DpOffset back into whole pixels.
 */
package app.ui7;

import android.os.Build;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.ui.ActionWrapperFunction;
import app.ui.modifier.MagnifierModifier;
import app.ui.modifier.MagnifierStyle;
import app.ui.modifier.MagnifierSupport;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import app.units.SizeUtils;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import unnamed.Diagnostics;

public final /* synthetic */ class MagnifierHandler implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Density density;
    public final /* synthetic */ MutableState state;

    public /* synthetic */ MagnifierHandler(Density density, MutableState mutableState, int i) {
        this.kind = i;
        this.density = density;
        this.state = mutableState;
    }

    /**
     * Sets the same fields as the other constructor, taking the arguments in the opposite order.
     */
    public /* synthetic */ MagnifierHandler(MutableState mutableState, Density density, int i) {
        this.kind = i;
        this.state = mutableState;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                IntSize intSize = (IntSize) obj;
                intSize.getClass();
                // Masking keeps the low 32 bits, the height; a packed value with 200 in its low
                // half at density 2 becomes 100 dp.
                this.state.setValue(new Dp(this.density.toDp((int) (intSize.packedValue() & 4294967295L))));
                break;
            case 1:
                IntSize intSize2 = (IntSize) obj;
                intSize2.getClass();
                this.state.setValue(new Dp(this.density.toDp((int) (intSize2.packedValue() & 4294967295L))));
                break;
            case 2:
                IntSize intSize3 = (IntSize) obj;
                intSize3.getClass();
                this.state.setValue(new Dp(this.density.toDp((int) (intSize3.packedValue() & 4294967295L))));
                break;
            case 3:
                IntSize intSize4 = (IntSize) obj;
                intSize4.getClass();
                this.state.setValue(new Dp(this.density.toDp((int) (intSize4.packedValue() & 4294967295L))));
                break;
            case 4:
                IntSize intSize5 = (IntSize) obj;
                intSize5.getClass();
                this.state.setValue(new Dp(this.density.toDp((int) (intSize5.packedValue() & 4294967295L))));
                break;
            case 5:
                SizeUtils sizeUtils = (SizeUtils) obj;
                this.state.setValue(Float.valueOf(this.density.toDp((int) (sizeUtils.packedValue & 4294967295L))));
                break;
            case 6:
                IntSize intSize6 = (IntSize) obj;
                intSize6.getClass();
                this.state.setValue(new Dp(this.density.toDp((int) (intSize6.packedValue() & 4294967295L))));
                break;
            case 7:
                SizeUtils sizeUtils2 = (SizeUtils) obj;
                this.state.setValue(new Dp(this.density.toDp((int) (sizeUtils2.packedValue & 4294967295L))));
                break;
            case 8:
                SizeUtils sizeUtils3 = (SizeUtils) obj;
                this.state.setValue(new Dp(this.density.toDp((int) (sizeUtils3.packedValue & 4294967295L))));
                break;
            case 9:
                SizeUtils sizeUtils4 = (SizeUtils) obj;
                this.state.setValue(new Dp(this.density.toDp((int) (sizeUtils4.packedValue & 4294967295L))));
                break;
            case 10:
                IntSize intSize7 = (IntSize) obj;
                intSize7.getClass();
                // Shifting right by 32 keeps the high half, the width, and drops the low half.
                this.state.setValue(new Dp(this.density.toDp((int) (intSize7.packedValue() >> 32))));
                break;
            case 11:
                Function0 noArgFunction = (Function0) obj;
                // The wrapped callback and a kind 12 handler on the same density and state are
                // handed to the modifier, so size changes land in this state.
                ActionWrapperFunction wrapper = new ActionWrapperFunction(16, noArgFunction);
                MagnifierHandler sizeHandler = new MagnifierHandler(this.density, this.state, 12);
                Object modifier;
                // Decides between a magnifier and a diagnostic; API level 28 gets FOR_API_28 and
                // any other level gets FOR_NEWER_API.
                if (MagnifierSupport.isSupported()) {
                    MagnifierStyle style = Build.VERSION.SDK_INT == 28 ? MagnifierStyle.FOR_API_28 : MagnifierStyle.FOR_NEWER_API;
                    modifier = MagnifierSupport.isSupported() ? new MagnifierModifier(wrapper, sizeHandler, style) : Modifier.Companion;
                } else {
                    // When unsupported, the report is made and null is returned instead of a
                    // modifier or Unit, so callers must handle null.
                    Diagnostics.report("Magnifier is only supported on API level 28 and higher.");
                    modifier = null;
                }
                // This kind returns its own value directly, while every other kind falls through
                // to return Unit.
                return modifier;
            case 12:
                DpOffset dpOffset = (DpOffset) obj;
                // For example x 10.5 and y 5 at density 2 round to 21 and 10 pixels, stored as (21
                // << 32) | 10.
                long packed = dpOffset.getPackedValue();
                // Packs both whole-pixel values into one long as IntSize does (the magnifier size the
                // library keeps): width in the high 32 bits, height in the low 32 bits.
                this.state.setValue(new SizeUtils((((long) this.density.roundToPx(DpOffset.getX(packed))) << 32) | (((long) this.density.roundToPx(DpOffset.getY(packed))) & 4294967295L)));
                break;
            default:
                IntSize intSize8 = (IntSize) obj;
                intSize8.getClass();
                this.state.setValue(new Dp(this.density.toDp((int) (intSize8.packedValue() & 4294967295L))));
                break;
        }
        return Unit.INSTANCE;
    }
}
