/*
 * A single Function2 stands in for three composable call sites. The constructor captures a
 * selector, a boolean, one object and changed flags. invoke switches on the selector to call
 * showInfoPanel for 0, WarningSheet for 1 and BackHandler for any other value, always returning
 * Unit.
 */
package app.ui.screens;

import androidx.compose.runtime.ComposerImpl;

import app.core.coroutines.BaseViewModel;
import app.ui.icons3.IconUtils;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda group; the index picks which content is emitted.
 */
public final class ActionDispatchLambda implements Function2 {
    public final int $$default;
    public final boolean $inToolbar;
    /**
     * Typed by branch: a BaseViewModel for selectors 0 and 1, and a Function0 otherwise. A
     * mismatched object fails with ClassCastException in invoke.
     */
    public final Object $dismiss;
    public final int $$this$ModalBottomSheet;

    /**
     * Flags come before the selector here, the reverse of the field order.
     */
    public ActionDispatchLambda(int changedFlags, int lambdaIndex, Object dismiss, boolean inToolbar) {
        this.$$default = lambdaIndex;
        this.$inToolbar = inToolbar;
        this.$dismiss = dismiss;
        this.$$this$ModalBottomSheet = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$default) {
            case 0: {
                BaseViewModel baseViewModel = (BaseViewModel) this.$dismiss;
                // The Integer argument is only null-checked through getClass; the captured flags
                // are passed on instead.
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the captured flags before updateChangedFlags passes them
                // to the callee; every branch does the same.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$this$ModalBottomSheet | 1);
                ScreenBuildersKt.showInfoPanel(this.$inToolbar, baseViewModel, composer, changed);
                break;
            }
            case 1: {
                BaseViewModel baseViewModel = (BaseViewModel) this.$dismiss;
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$this$ModalBottomSheet | 1);
                SheetsKt.WarningSheet(this.$inToolbar, baseViewModel, composer, changed);
                break;
            }
            default: {
                Function0 noArgFunction = (Function0) this.$dismiss;
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$this$ModalBottomSheet | 1);
                IconUtils.BackHandler(this.$inToolbar, noArgFunction, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
