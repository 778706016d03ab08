/*
 * Defers a call to ScannerViewModel.runContent until invoke, passing the captured scope,
 * AnimationHolder, two functions and MutableState. classId comes from the constructor's last
 * argument and decides only the final boolean: 0 passes true, and every other value passes false.
 */
package app.ui.button;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.map3.AnimationHolder;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DeferredContent implements Function0 {
    public final CoroutineScope $scope;
    public final AnimationHolder $viewModel;
    public final Function0 $modifier;
    public final Function1 $composer;
    public final MutableState $position;
    /**
     * Any value other than 0 behaves the same, including values outside 0 to 2.
     */
    public final int classId;

    public DeferredContent(CoroutineScope coroutineScope, AnimationHolder animationHolder, Function0 noArgFunction, Function1 function1, MutableState mutableState, int i) {
        this.classId = i;
        this.$scope = coroutineScope;
        this.$viewModel = animationHolder;
        this.$modifier = noArgFunction;
        this.$composer = function1;
        this.$position = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        // The same MutableState instance is handed to runContent on each invoke, so updates made
        // through it are seen by later calls and by any other holder of that state.
        MutableState state = this.$position;
        switch (i) {
            case 0:
                ScannerViewModel.runContent(this.$scope, this.$viewModel, this.$modifier, this.$composer, state, true);
                break;
            case 1:
                ScannerViewModel.runContent(this.$scope, this.$viewModel, this.$modifier, this.$composer, state, false);
                break;
            case 2:
                ScannerViewModel.runContent(this.$scope, this.$viewModel, this.$modifier, this.$composer, state, false);
                break;
            default:
                ScannerViewModel.runContent(this.$scope, this.$viewModel, this.$modifier, this.$composer, state, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
