/*
 * Wraps a sheet-related action as a no-argument callback that starts coroutine work in a given
 * scope. invoke switches on branch. Case 0 sets the MutableState to true and then launches a block
 * on the SheetState. Every other case launches a block and registers a completion handler that
 * receives the MutableState. The two constructors take the state and the sheet in different
 * orders.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetState;
import app.ui.StateUpdateLambda;
import app.ui.screens.CoroutineBlock;
import app.ui7.SourceCommand;
import app.ui7.StateSetterLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.context.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchingAction implements Function0 {
    public final int branch;
    public final CoroutineScope scope;
    public final SheetState store;
    public final MutableState flag;
    /**
     * Always selects case 0, so the state is already true before the coroutine starts.
     */
    public DispatchingAction(CoroutineScope scope, MutableState flag, SheetState store) {
        this.branch = 0;
        this.scope = scope;
        this.flag = flag;
        this.store = store;
    }

    @Override
    public Object invoke() {
        switch (this.branch) {
            case 0:
                this.flag.setValue(Boolean.TRUE);
                // Mask 3 leaves the two optional launch arguments before the block at their
                // defaults.
                CoroutineLauncher.launch$default(this.scope, null, null, new CoroutineBlock(this.store, null, 19), 3, null);
                return Unit.INSTANCE;
            case 1:
                // invokeOnCompletion runs the handler once the job ends, whether it completes,
                // fails or is cancelled, so the state update always follows the sheet work.
                CoroutineLauncher.launch$default(this.scope, null, null, new CoroutineBlock(this.store, null, 17), 3, null).invokeOnCompletion(new StateUpdateLambda(this.flag, 15));
                return Unit.INSTANCE;
            case 2:
                CoroutineLauncher.launch$default(this.scope, null, null, new SourceCommand(this.store, null, 5), 3, null).invokeOnCompletion(new StateSetterLambda(this.flag, 0));
                return Unit.INSTANCE;
            case 3:
                CoroutineLauncher.launch$default(this.scope, null, null, new SourceCommand(this.store, null, 6), 3, null).invokeOnCompletion(new StateSetterLambda(this.flag, 2));
                return Unit.INSTANCE;
            case 4:
                CoroutineLauncher.launch$default(this.scope, null, null, new SourceCommand(this.store, null, 10), 3, null).invokeOnCompletion(new StateSetterLambda(this.flag, 15));
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.launch$default(this.scope, null, null, new SourceCommand(this.store, null, 11), 3, null).invokeOnCompletion(new StateSetterLambda(this.flag, 14));
                return Unit.INSTANCE;
        }
    }

    /**
     * Branch is taken as given. Values 1 to 4 pick their own cases, 0 behaves like the other
     * constructor, and any other value falls to the default case.
     */
    public DispatchingAction(CoroutineScope coroutineScope, SheetState pageSource, MutableState state, int branch) {
        this.branch = branch;
        this.scope = coroutineScope;
        this.store = pageSource;
        this.flag = state;
    }
}
