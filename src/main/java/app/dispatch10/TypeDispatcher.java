/*
 * Picks one of four MapLayersKt renderers from the captured pumpSize and calls it with the
 * captured subtitle, event callback and the given Composer. The Integer argument is unboxed but
 * has no effect on the choice.
 */
package app.dispatch10;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TypeDispatcher implements Function2 {
    public final Function1 event;
    public final int pumpSize;
    public final String subtitle;

    public TypeDispatcher(int i, int pumpSize2, Function1 event2, String subtitle2) {
        this.pumpSize = pumpSize2;
        this.subtitle = subtitle2;
        this.event = event2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int pumpSize2 = this.pumpSize;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Mapping: 0 goes to solidLayers, 1 to regularLayers, 2 to selectedLayers, and any other
        // value, negatives included, to pinFrame.
        if (pumpSize2 == 0) {
            MapLayersKt.solidLayers(this.subtitle, this.event, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        } else if (pumpSize2 == 1) {
            MapLayersKt.regularLayers(this.subtitle, this.event, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        } else if (pumpSize2 != 2) {
            MapLayersKt.pinFrame(this.subtitle, this.event, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        } else {
            // This branch alone passes 55 to updateChangedFlags; the other three pass 7.
            MapLayersKt.selectedLayers(this.subtitle, this.event, composer, RecomposeScopeImplKt.updateChangedFlags(55));
        }
        return Unit.INSTANCE;
    }
}
