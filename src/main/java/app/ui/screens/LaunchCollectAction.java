/*
 * Launches a block over a bottom-sheet state in a coroutine on the given scope, then attaches a
 * completion action to the launched job. That action shares the same sheet state, callback, item
 * source, tracker and mutable state. The kind picks which block variant runs and which completion
 * variant follows.
 */
package app.ui.screens;

import app.jallavik.AnalyticsTracker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.context.CoroutineLauncher;
import coroutines.LaunchScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetState;
import app.ui.SuspendBlock;
import sources.ItemSource;

public final class LaunchCollectAction implements Function0 {
    public final int kind;
    public final LaunchScope scope;
    public final SheetState sheetState;
    public final Function0 callback;
    public final ItemSource itemSource;
    public final AnalyticsTracker tracker;
    public final MutableState state;

    public LaunchCollectAction(LaunchScope scope, SheetState sheetState, Function0 callback, ItemSource itemSource, AnalyticsTracker tracker, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
        this.itemSource = itemSource;
        this.tracker = tracker;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 pairs block variant 16 with completion variant 1; any other kind pairs 15 with 0.
        switch (kind) {
            case 0:
                {
                    SheetState sheetState = this.sheetState;
                    SuspendBlock action = new SuspendBlock(sheetState, null, 16);
                    // The completion action is attached to the job, not called directly, so it
                    // runs after the sheet block rather than right away.
                    CoroutineLauncher.launch(scope, null, null, action, 3).invokeOnCompletion(new CompletionAction(sheetState, callback, itemSource, tracker, state, 1));
                    break;
                }
            default:
                {
                    SheetState sheetState = this.sheetState;
                    SuspendBlock action = new SuspendBlock(sheetState, null, 15);
                    CoroutineLauncher.launch(scope, null, null, action, 3).invokeOnCompletion(new CompletionAction(sheetState, callback, itemSource, tracker, state, 0));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
