/*
 * Function2 that takes a Composer and a boxed int and calls one of four composables, chosen by the
 * variant. Each call gets the same Modifier and two Function0 callbacks captured at construction.
 * Variant 0 runs DriverScreens.GateRulesContent, 1 runs MapControls.ZoomButtons, 2 runs
 * MapControls.MapToolbar, and any other value runs ButtonKt.warningBanner. Each call returns
 * Unit.INSTANCE.
 */
package app.ui7;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.button2.ButtonKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifiedActionLambda implements Function2 {
    public final Modifier $modifier;
    /**
     * $onRetry and $onOfflineClick are passed as the second and third arguments to whichever
     * composable runs, whatever that callee calls them.
     */
    public final Function0 $onRetry;
    public final Function0 $onOfflineClick;
    public final int variant;

    public ModifiedActionLambda(Modifier modifier2, Function0 noArgFunction, Function0 noArgFunction2, int i, int i2) {
        this.variant = i2;
        this.$modifier = modifier2;
        this.$onRetry = noArgFunction;
        this.$onOfflineClick = noArgFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Every branch builds its flags from the constant 1 through updateChangedFlags,
                // whatever int was passed in.
                int iChangedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 noArgFunction = this.$onRetry;
                Function0 noArgFunction2 = this.$onOfflineClick;
                DriverScreens.GateRulesContent(this.$modifier, noArgFunction, noArgFunction2, composer, iChangedBits);
                break;
            case 1:
                int iChangedBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 noArgFunction3 = this.$onRetry;
                Function0 noArgFunction4 = this.$onOfflineClick;
                MapControls.ZoomButtons(this.$modifier, noArgFunction3, noArgFunction4, composer, iChangedBits2);
                break;
            case 2:
                int iChangedBits3 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 noArgFunction5 = this.$onRetry;
                Function0 noArgFunction6 = this.$onOfflineClick;
                MapControls.MapToolbar(this.$modifier, noArgFunction5, noArgFunction6, composer, iChangedBits3);
                break;
            default:
                int iChangedBits4 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 noArgFunction7 = this.$onRetry;
                Function0 noArgFunction8 = this.$onOfflineClick;
                ButtonKt.warningBanner(this.$modifier, noArgFunction7, noArgFunction8, composer, iChangedBits4);
                break;
        }
        return Unit.INSTANCE;
    }
}
