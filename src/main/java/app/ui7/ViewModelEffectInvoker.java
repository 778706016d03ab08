/*
 * Adapts EffectHeader or EffectBody to the Function2 shape of a composable lambda. Branch 0
 * renders the header and any other value renders the body, both with the same stored state and
 * view model. Each call recomposes with changed flags from updateChangedFlags(1) and returns Unit.
 */
package app.ui7;




import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.base.EventSink;
import app.effects.EffectState;

public final class ViewModelEffectInvoker implements Function2 {
    public final int branch;
    public final EffectState sink;
    public final EventSink viewModel;

    /**
     * The branch argument fixes which section this instance draws for its whole life.
     */
    public ViewModelEffectInvoker(EffectState sink, EventSink viewModel, int flags, int branch) {
        this.branch = branch;
        this.sink = sink;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer c = (Composer) composer;
        switch (this.branch) {
            case 0:
                int h = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EffectSectionsKt.EffectHeader(this.sink, this.viewModel, c, h);
                break;
            default:
                int h2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EffectSectionsKt.EffectBody(this.sink, this.viewModel, c, h2);
        }
        return Unit.INSTANCE;
    }
}
