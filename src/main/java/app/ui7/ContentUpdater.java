/*
 * Stores every argument of one MapControls.MapMainContent call and repeats that call each time it
 * is invoked with a composer, returning Unit.INSTANCE.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.navigator.tsp.NavigatorViewModel;
import app.navigator.tsp.NavigatorViewState;
import app.navigator.tsp.ScreenMode;
import navigator.azs.NavigatorAzsViewModel;

public final class ContentUpdater implements Function2 {
    public final ScreenMode config;
    public final NavigatorViewState provider;
    public final NavigatorViewModel source;
    public final NavigatorAzsViewModel model;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;
    /**
     * These are change flags from the original call, and they are reused on every invoke.
     */
    public final int flags;

    public ContentUpdater(ScreenMode config, NavigatorViewState provider, NavigatorViewModel source, NavigatorAzsViewModel model, boolean enabled, boolean visible, boolean loading, int flags) {
        this.config = config;
        this.provider = provider;
        this.source = source;
        this.model = model;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer mapComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The lowest bit is set before updateChangedFlags is applied, so stored flags of 6 reach
        // it as 7.
        MapControls.MapMainContent(this.config, this.provider, this.source, this.model, this.enabled, this.visible, this.loading, mapComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
