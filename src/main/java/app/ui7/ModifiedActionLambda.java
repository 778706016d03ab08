package app.ui7;

import app.core.api.Function2;
import app.core.api.NoArgFunction;
import app.ui.button2.ButtonKt;
import base.Unit;
import filters.Modifier2;
import runtime.Composer;
import runtime.ComposerHelper;

/**
 * One Function2 class drives four composables that share the same modifier and two callbacks; the
 * variant picks which one is called.
 */
public final class ModifiedActionLambda implements Function2 {
    public final Modifier2 $modifier;
    public final NoArgFunction $onRetry;
    public final NoArgFunction $onOfflineClick;
    public final int variant;

    /**
     * The fourth int argument is ignored; only the last int is stored as the variant.
     */
    public ModifiedActionLambda(Modifier2 modifier2, NoArgFunction noArgFunction, NoArgFunction noArgFunction2, int i, int i2) {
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
                int iChangedBits = ComposerHelper.changedBits(1);
                NoArgFunction noArgFunction = this.$onRetry;
                NoArgFunction noArgFunction2 = this.$onOfflineClick;
                // Each branch passes the same modifier, retry and offline callbacks in the same
                // order; only the target composable differs.
                DriverScreens.GateRulesContent(this.$modifier, noArgFunction, noArgFunction2, composer, iChangedBits);
                break;
            case 1:
                int iChangedBits2 = ComposerHelper.changedBits(1);
                NoArgFunction noArgFunction3 = this.$onRetry;
                NoArgFunction noArgFunction4 = this.$onOfflineClick;
                MapControls.ZoomButtons(this.$modifier, noArgFunction3, noArgFunction4, composer, iChangedBits2);
                break;
            case 2:
                int iChangedBits3 = ComposerHelper.changedBits(1);
                NoArgFunction noArgFunction5 = this.$onRetry;
                NoArgFunction noArgFunction6 = this.$onOfflineClick;
                MapControls.MapToolbar(this.$modifier, noArgFunction5, noArgFunction6, composer, iChangedBits3);
                break;
            default:
                int iChangedBits4 = ComposerHelper.changedBits(1);
                NoArgFunction noArgFunction7 = this.$onRetry;
                NoArgFunction noArgFunction8 = this.$onOfflineClick;
                ButtonKt.warningBanner(this.$modifier, noArgFunction7, noArgFunction8, composer, iChangedBits4);
                break;
        }
        return Unit.INSTANCE;
    }
}
