/*
 * Adapts two composable screens to a two-argument function taking a Composer and an Integer. The
 * mode set at construction decides whether the stored Navigator is drawn by
 * IconUtils.NavigatorContent (mode 0) or by SheetContentKt.SheetContent (any other mode).
 */
package app.lambdas;

import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.launchmode.Navigator;

import app.ui.icons3.IconUtils;

import app.screens2.SheetContentKt;

public final class ActionLambda implements Function2 {
    public final int mode;
    public final Navigator target;

    public ActionLambda(Navigator navigator, int flags, int mode) {
        this.mode = mode;
        this.target = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // The incoming Integer is only null-checked; both branches pass
                // updateChangedFlags(9) instead of forwarding it.
                IconUtils.NavigatorContent(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                SheetContentKt.SheetContent(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
