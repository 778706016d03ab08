package composables;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import reserve.queue.BrivoDexViewModel;
import reserve.queue.BrivoDexViewState;
import reserve.queue.ReserveGateRulesKt;
import reserve.queue.ReserveGateScreens;

/**
 * The content lambda that reserve/queue ReserveGateScreen crossfades (kind 17, the only kind any
 * built file asks for): its argument tells whether the screen is in the rules mode, and the rules
 * (ReserveGateRules) or the queue (ReserveGateContent) of the captured state are drawn. Other kinds
 * throw: their bodies stand in no file.
 */
public final class ScreenContent implements Function3 {
    private final int kind;
    private final BrivoDexViewModel viewModel;
    private final BrivoDexViewState state;

    public ScreenContent(int kind, BrivoDexViewModel viewModel, BrivoDexViewState state) {
        this.kind = kind; this.viewModel = viewModel; this.state = state;
    }

    @Override
    public Object invoke(Object rulesMode, Object composerArg, Object changed) {
        if (this.kind != 17) throw new IllegalStateException("ScreenContent kind " + this.kind + " has no body");
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup((Boolean) rulesMode ? -1123231191 : -1123231192);
        if ((Boolean) rulesMode) {
            ReserveGateRulesKt.ReserveGateRules(this.viewModel, composer, 0);
        } else {
            ReserveGateScreens.ReserveGateContent(this.state, this.viewModel, composer, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
