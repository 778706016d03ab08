/*
 * Restart action that, when invoked with a Composer, calls one of two composables again with the
 * arguments captured at construction. switching chooses the target: 0 calls
 * LoaderComposables.Preview with receiver, values and content; any other value calls
 * DeliveryScreens.ReadyRoutesList.
 */
package app.ui.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import paging.ReadyRoutesViewState;
import app.ui7.DeliveryScreens;
import themes.ThemeVariant;
import androidx.compose.ui.Modifier;
import app.core.coroutines.BaseViewModel;

public final class LoaderComposeAction implements Function2 {
    public final int changed;
    public final Object receiver;
    /**
     * The types of receiver, values and content are fixed only by the branch that casts them, so
     * callers must pair them with the matching switching value.
     */
    public final int switching;

    public LoaderComposeAction(int changed, int switching, Object receiver, Object values, Object content) {
        this.switching = switching;
        this.receiver = receiver;
        this.values = values;
        this.content = content;
        this.changed = changed;
    }

    public final Object values;
    public final Object content;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 is not read in either branch.
        switch (switching) {
            case 0:
                Composer composer = (Composer) p0;
                ((LoaderComposables) receiver).Preview((ThemeVariant) values, (ComposableLambda) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                // In this branch `receiver` must be a Modifier and `content` a BaseViewModel, or
                // the casts throw.
                DeliveryScreens.ReadyRoutesList((Modifier) receiver, (ReadyRoutesViewState) values, (BaseViewModel) content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
