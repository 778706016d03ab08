/*
 * Restart lambda for a set of composables. invoke treats its first argument as the Composer and
 * ignores the second. It then uses id to call one of eight composable functions with the stored
 * callback, modifier and flag. Ids 0 to 6 each select a named function, and any other id falls to
 * ApiSource.showContent. SheetComponents.render_waybill_purpose registers it with id 0, so the
 * composer can run that function again for its scope.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.ScreenBuildersKt;
import app.ui.screens.SheetsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.delivery.util.ApiSource;

import app.ui7.OffersScreensKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ComposableDispatcher implements Function2 {
    public final int id;
    public final Modifier modifier;
    public final boolean flag;
    public final Function0 callback;

    /**
     * The selector id comes from the last argument. For example, render_waybill_purpose passes
     * (appliedModifier, enabled, onClick, changed, 0), which gives id 0.
     */
    public ComposableDispatcher(Modifier modifier, boolean z, Function0 callback, int i2, int i) {
        this.id = i;
        this.modifier = modifier;
        this.flag = z;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Composer composer = (Composer) obj;
        switch (id) {
            case 0:
                // Every branch passes updateChangedFlags(1) as the changed value, in the order the
                // callee expects: changed, composer, callback, modifier, flag. In
                // render_waybill_purpose, bit 0 of this value reaches shouldExecute through $dirty
                // & 1.
                SheetComponents.render_waybill_purpose(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            case 1:
                ScreenBuildersKt.showEarningHint(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            case 2:
                ScreenBuildersKt.showPaymentHint(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            case 3:
                ScreenBuildersKt.showPaymentDetails(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            case 4:
                SheetsKt.ToggleSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            case 5:
                SheetsKt.PaymentSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            case 6:
                OffersScreensKt.HowToChooseCarrierSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            default:
                ApiSource.showContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
        }
    }
}
