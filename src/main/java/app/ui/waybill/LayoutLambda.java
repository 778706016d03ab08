/*
 * Restarts one of two composables, and the constructor used picks which one. The six-argument
 * constructor sets kind 0, which calls WaybillSections.showEquipmentCheck with both int fields as
 * ordinary arguments and changed flags built from 1. The five-argument constructor sets kind 1,
 * which calls showStatusLegend. There startPadding becomes the base of the changed flags and
 * endPadding the last argument.
 */
package app.ui.waybill;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.fuel.ui.FuelStationComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class LayoutLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean showContent;
    public final Function0 callback;
    public final int startPadding;
    public final int endPadding;

    public LayoutLambda(Modifier modifier, int startPadding, int endPadding, boolean showContent, Function0 callback, int flags) {
        // Kind is fixed by the constructor rather than passed in.
        kind = 0;
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.showContent = showContent;
        this.callback = callback;
    }

    public LayoutLambda(Modifier modifier, boolean showContent, Function0 callback, int startPadding, int endPadding) {
        kind = 1;
        this.modifier = modifier;
        this.showContent = showContent;
        this.callback = callback;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            default:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The low bit is forced on; for example startPadding 6 gives 6 | 1 = 7 before
                // updateChangedFlags.
                int bits = RecomposeScopeImplKt.updateChangedFlags(startPadding | 1);
                FuelStationComposablesKt.showStatusLegend(modifier, showContent, callback, composer, bits, endPadding);
                break;
            case 0:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                // Kind 0 ignores the caller's flags and always starts from 1.
                bits = RecomposeScopeImplKt.updateChangedFlags(1);
                WaybillSections.showEquipmentCheck(modifier, startPadding, endPadding, showContent, callback, composer, bits);
                break;
        }

        return Unit.INSTANCE;
    }
}
