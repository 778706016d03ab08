/*
 * Maps a tap to a view-model action chosen by the mode fixed at construction: 0 sends
 * PrimaryActionClicked, 1 sends SecondaryActionClicked, and any other value launches a
 * SyncCoroutine; each path returns VoidResult.INSTANCE to the caller.
 */
package app.dispatch7;

import androidx.lifecycle.u0_2;
import app.context.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.core7.VoidResult;
import app.route4.PrimaryActionClicked;
import app.route4.SecondaryActionClicked;
import app.route4.SyncCoroutine;
import app.route4.TimerTransportRequestViewModel;

public final class ActionClickHandler implements Function0 {
    public final int mode;
    public final TimerTransportRequestViewModel target;

    public ActionClickHandler(TimerTransportRequestViewModel timerTransportRequestViewModel, int mode) {
        this.mode = mode;
        this.target = timerTransportRequestViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BaseViewModel viewModel = this.target;
                // A null target turns modes 0 and 1 into no-ops that still return VoidResult.
                if (viewModel != null) {
                    viewModel.sendEvent(PrimaryActionClicked.INSTANCE);
                }
                return VoidResult.INSTANCE;
            case 1:
                BaseViewModel viewModel2 = this.target;
                if (viewModel2 != null) {
                    viewModel2.sendEvent(SecondaryActionClicked.INSTANCE);
                }
                return VoidResult.INSTANCE;
            default:
                TimerTransportRequestViewModel timerTransportRequestViewModel = this.target;
                // The sync runs as a coroutine in the scope that u0_2.i gives for the target, not
                // as a direct call on the view model.
                CoroutineLauncher.launch$default(u0_2.i(timerTransportRequestViewModel), null, null, new SyncCoroutine(timerTransportRequestViewModel, null, 6), 3);
                return VoidResult.INSTANCE;
        }
    }
}
