package app.ui.loader;

import composition.Composer;
import app.state6.ComposerHelper;
import app.core7.Unit;
import app.core.api.Function2;
import lambdas.ComposableLambda;
import paging.ReadyRoutesViewState;
import app.ui7.DeliveryScreens;
import themes.ThemeVariant;
import ui.Modifier2;
import app.core.coroutines.BaseViewModel;

/**
 * Restart block shared by two composables. `switching` 0 replays Preview and any other value
 * replays ReadyRoutesList, so the meaning of `receiver`, `values` and `content` depends on it.
 */
public final class LoaderComposeAction implements Function2 {
    public final int changed;
    public final Object receiver;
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
        switch (switching) {
            case 0:
                Composer composer = (Composer) p0;
                ((LoaderComposables) receiver).Preview((ThemeVariant) values, (ComposableLambda) content, composer, ComposerHelper.refreshFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                // In this branch `receiver` must be a Modifier2 and `content` a BaseViewModel, or
                // the casts throw.
                DeliveryScreens.ReadyRoutesList((Modifier2) receiver, (ReadyRoutesViewState) values, (BaseViewModel) content, composer2, ComposerHelper.refreshFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
