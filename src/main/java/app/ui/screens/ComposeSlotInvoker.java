/*
 * Holds three Function0 slots, an enabled flag and a kind, and when invoked with a Composer
 * forwards them to one of three composable functions chosen by kind. The changed argument of
 * invoke is not read; each branch passes a fixed flag value instead.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.dispatch3.LoadingScreensKt;
import app.net.builder.FontWeightUtils;
import kotlin.Unit;

public final class ComposeSlotInvoker implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 content;
    public final Function0 header;
    public final Function0 footer;
    public ComposeSlotInvoker(Function0 content, Function0 header, Function0 footer, boolean enabled, int kind) {
        // Stores 2 whatever kind is passed, so instances built with this constructor always take
        // the default branch of invoke.
        this.kind = 2;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.enabled = enabled;
    }
    
    /**
     * The parameter named unused is not stored; kind is kept as given and selects the branch in
     * invoke.
     */
    public ComposeSlotInvoker(boolean enabled, Function0 content, Function0 header, Function0 footer, int unused, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer c = (Composer) composer;
                ScreenBuildersKt.showHelp(RecomposeScopeImplKt.updateChangedFlags(1 | 1), c, this.content, this.header, this.footer, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) composer;
                LoadingScreensKt.drawLoadingPoints(RecomposeScopeImplKt.updateChangedFlags(1 | 1), c, this.content, this.header, this.footer, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                // Kinds other than 0 and 1 land here; 3073 already has its low bit set, so ORing 1
                // leaves it 3073.
                FontWeightUtils.showHelp(RecomposeScopeImplKt.updateChangedFlags(3073 | 1), c, this.content, this.header, this.footer, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
