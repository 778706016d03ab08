package app.ui.screens;

import app.jallavik.AnalyticsTracker;
import app.core.api.NoArgFunction;
import base.UnitValue;
import app.context.CoroutineLauncher;
import coroutines.LaunchScope;
import runtime.MutableValue;
import sheets.SheetState;
import app.ui.SuspendBlock;
import sources.ItemSource;

/**
 * Hides a sheet on a coroutine, then runs a completion action; kind picks which hide block and
 * completion variant pair together.
 */
public final class LaunchCollectAction implements NoArgFunction {
    public final int kind;
    public final LaunchScope scope;
    public final SheetState sheetState;
    public final NoArgFunction callback;
    public final ItemSource itemSource;
    public final AnalyticsTracker tracker;
    public final MutableValue state;

    public LaunchCollectAction(LaunchScope scope, SheetState sheetState, NoArgFunction callback, ItemSource itemSource, AnalyticsTracker tracker, MutableValue state, int kind) {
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
        switch (kind) {
            case 0:
                {
                    SheetState sheetState = this.sheetState;
                    SuspendBlock action = new SuspendBlock(sheetState, null, 16);
                    // The completion action runs after the launched job finishes, whether it
                    // completes or is cancelled, so the callback still fires if hiding is
                    // interrupted.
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
        return UnitValue.INSTANCE;
    }
}
