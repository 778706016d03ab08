package app.ui.compose2;

import runtime.Composer;
import runtime.ComposerHelper;

import app.ui.screens.ScreenBuildersKt;
import app.ui.screens.SheetsKt;

import app.core.api.Function2;
import app.core.api.NoArgFunction;

import app.delivery.util.ApiSource;

import app.ui7.OffersScreensKt;

import base.Unit;

import filters.Modifier2;

/**
 * A restart block that replays one of several card renderers chosen by id, passing the stored
 * modifier, flag and callback.
 */
public final class ComposableDispatcher implements Function2 {
    public final int id;
    public final Modifier2 modifier;
    public final boolean flag;
    public final NoArgFunction callback;

    /**
     * The argument i2 is not stored; only i selects the target.
     */
    public ComposableDispatcher(Modifier2 modifier, boolean z, NoArgFunction callback, int i2, int i) {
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
                // Every case passes updateChangedFlags(1), so the replayed call is marked as
                // forced and always recomposes.
                SheetComponents.render_waybill_purpose(ComposerHelper.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            case 1:
                ScreenBuildersKt.showEarningHint(ComposerHelper.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            case 2:
                ScreenBuildersKt.showPaymentHint(ComposerHelper.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            case 3:
                ScreenBuildersKt.showPaymentDetails(ComposerHelper.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            case 4:
                SheetsKt.ToggleSheet(ComposerHelper.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            case 5:
                SheetsKt.PaymentSheet(ComposerHelper.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            case 6:
                OffersScreensKt.HowToChooseCarrierSection(ComposerHelper.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
            default:
                ApiSource.showContent(ComposerHelper.updateChangedFlags(1), composer, callback, modifier, flag);
                return Unit.INSTANCE;
        }
    }
}
