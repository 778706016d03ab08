/*
 * Starts one coroutine in the captured scope that runs a PageLoadTask on the sheet state, then
 * attaches a completion handler that reports to the view model. The variant picks both the task's
 * tag and the handler. Variants 0, 2 and any other value use EventDispatcher3 with tags 13, 19 and
 * 18. Variant 1 uses FailureDispatch, which also receives the sheet state.
 */
package app.ui7;

import app.context.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.lambda.FailureDispatch;
import androidx.compose.material3.SheetState;
import kotlin.Unit;

public final class LaunchRequestAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final SheetState pageSource;
    public final BaseViewModel viewModel;

    public LaunchRequestAction(CoroutineScope coroutineScope, SheetState pageSource, BaseViewModel baseViewModel, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.pageSource = pageSource;
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each invocation launches a new coroutine with its own handler. Repeated clicks are not
        // merged here.
        switch (this.variant) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, null, new PageLoadTask(this.pageSource, null, 3), 3).invokeOnCompletion(new EventDispatcher3(this.viewModel, 13));
                break;
            case 1:
                SheetState pageSource = this.pageSource;
                CoroutineLauncher.launch(this.scope, null, null, new PageLoadTask(pageSource, null, 12), 3).invokeOnCompletion(new FailureDispatch(pageSource, this.viewModel, 3));
                break;
            case 2:
                CoroutineLauncher.launch(this.scope, null, null, new PageLoadTask(this.pageSource, null, 13), 3).invokeOnCompletion(new EventDispatcher3(this.viewModel, 19));
                break;
            default:
                CoroutineLauncher.launch(this.scope, null, null, new PageLoadTask(this.pageSource, null, 14), 3).invokeOnCompletion(new EventDispatcher3(this.viewModel, 18));
                break;
        }
        return unit;
    }
}
