/*
 * Composable wrapper, called with a Composer and flags it does not use, that renders the unloading
 * scan UI through DialogUtils with the held view model and state. Mode 0 renders the screen, and
 * any other mode renders the content.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.core.coroutines.BaseViewModel;
import app.pup.unload2.ScToPupUnloadingScanViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutRenderLambda implements Function2 {
    /**
     * Changed flags captured when this wrapper was built; every call reuses them instead of the
     * flags passed in.
     */
    public final int flags;
    public final int mode;
    public final BaseViewModel viewModel;
    public final ScToPupUnloadingScanViewState state;

    public LayoutRenderLambda(BaseViewModel baseViewModel, ScToPupUnloadingScanViewState scToPupUnloadingScanViewState, int i2, int i3) {
        this.mode = i3;
        this.viewModel = baseViewModel;
        this.state = scToPupUnloadingScanViewState;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int i2 = this.mode;
        Composer composer2 = (Composer) composer;
        ((Integer) obj).getClass();
        // Bit 0 is set to mark the call as forced before updateChangedFlags adjusts the flags; for
        // example, flags of 4 become 5 first.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        switch (i2) {
            case 0:
                DialogUtils.unloadingScanScreen(this.viewModel, this.state, composer2, changedFlags);
                break;
            default:
                DialogUtils.unloadingScanContent(this.viewModel, this.state, composer2, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
