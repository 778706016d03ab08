/*
 * Acts as a no-argument callback. When invoked, it picks one of thirty branches by classId and
 * builds a block object from the stored SheetState. It passes that block with the stored scope to
 * CoroutineLauncher.launch, then registers a handler through onComplete on what launch returns.
 * Handlers are ResultHandler or ResultDispatcher instances built from the stored view model with a
 * branch-specific id, or FailureDispatch instances that also receive the SheetState. All fields
 * are set once in the constructor and only read in invoke, so each call of invoke repeats the same
 * launch.
 */
package app.lambda;

import app.context.CoroutineLauncher;
import app.context.CoroutineScope;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import androidx.compose.material3.SheetState;
import app.ui.SuspendBlock;
import app.ui.actions.ResultDispatcher;
import app.ui.actions.ScreenTask;
import app.ui.screens.CoroutineBlock;

import runtime.UnitValue;

public final class RequestRunner implements Function0 {

    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and any other value,
     * including negatives, falls to the default branch.
     */
    public final int classId;
    /**
     * View model handed to each completion handler; it is not null-checked here, while
     * ResultHandler checks it itself before sending any event.
     */
    public final BaseViewModel callback;
    /**
     * Scope passed as the first argument to every launch call.
     */
    public final CoroutineScope client;
    /**
     * SheetState given to each block; the FailureDispatch branches also receive it directly.
     */
    public final SheetState context;

    /**
     * Parameter order differs from the field layout: scope, sheet state, view model, then the
     * branch id.
     */
    public RequestRunner(CoroutineScope coroutineScope, SheetState pageSource, BaseViewModel baseViewModel, int i) {
        this.classId = i;
        this.client = coroutineScope;
        this.context = pageSource;
        this.callback = baseViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case pairs a block constructor argument with a handler id, and the pairing is not a
        // fixed offset. For example, classId 1 uses SuspendBlock 12 with ResultHandler 3, which
        // later sends DepartureLoadFailed, while classId 4 jumps to SuspendBlock 18 with
        // ResultHandler 6.
        switch (this.classId) {
            case 0:
                // The SheetState is read into a local so the same reference goes to both the block
                // and the FailureDispatch handler.
                SheetState pageSource = this.context;
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(pageSource, null, 8), 3).onComplete(new FailureDispatch(pageSource, this.callback, 0));
                break;
            case 1:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 12), 3).onComplete(new ResultHandler(this.callback, 3));
                break;
            case 2:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 13), 3).onComplete(new ResultHandler(this.callback, 4));
                break;
            case 3:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 14), 3).onComplete(new ResultHandler(this.callback, 5));
                break;
            case 4:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 18), 3).onComplete(new ResultHandler(this.callback, 6));
                break;
            case 5:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 20), 3).onComplete(new ResultHandler(this.callback, 8));
                break;
            case 6:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 19), 3).onComplete(new ResultHandler(this.callback, 7));
                break;
            case 7:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 22), 3).onComplete(new ResultHandler(this.callback, 9));
                break;
            case 8:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 23), 3).onComplete(new ResultHandler(this.callback, 10));
                break;
            case 9:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 24), 3).onComplete(new ResultHandler(this.callback, 11));
                break;
            case 10:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 25), 3).onComplete(new ResultHandler(this.callback, 12));
                break;
            case 11:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 26), 3).onComplete(new ResultHandler(this.callback, 13));
                break;
            case 12:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 28), 3).onComplete(new ResultHandler(this.callback, 14));
                break;
            case 13:
                CoroutineLauncher.launch(this.client, null, null, new SuspendBlock(this.context, null, 29), 3).onComplete(new ResultHandler(this.callback, 15));
                break;
            case 14:
                // From here the blocks are CoroutineBlock instances matched to ResultHandler ids
                // 17 to 26. Those ids include the swipe cases that send a direction event followed
                // by SwipeCancelEvent.
                CoroutineLauncher.launch(this.client, null, null, new CoroutineBlock(this.context, null, 3), 3).onComplete(new ResultHandler(this.callback, 19));
                break;
            case 15:
                // Handler ids are crossed relative to neighbours: classId 15 registers handler 18
                // (SwipeRightEvent) and classId 16 registers handler 17 (SwipeUpEvent).
                CoroutineLauncher.launch(this.client, null, null, new CoroutineBlock(this.context, null, 4), 3).onComplete(new ResultHandler(this.callback, 18));
                break;
            case 16:
                CoroutineLauncher.launch(this.client, null, null, new CoroutineBlock(this.context, null, 5), 3).onComplete(new ResultHandler(this.callback, 17));
                break;
            case 17:
                CoroutineLauncher.launch(this.client, null, null, new CoroutineBlock(this.context, null, 6), 3).onComplete(new ResultHandler(this.callback, 20));
                break;
            case 18:
                CoroutineLauncher.launch(this.client, null, null, new CoroutineBlock(this.context, null, 7), 3).onComplete(new ResultHandler(this.callback, 21));
                break;
            case 19:
                CoroutineLauncher.launch(this.client, null, null, new CoroutineBlock(this.context, null, 8), 3).onComplete(new ResultHandler(this.callback, 22));
                break;
            case 20:
                CoroutineLauncher.launch(this.client, null, null, new CoroutineBlock(this.context, null, 13), 3).onComplete(new ResultHandler(this.callback, 23));
                break;
            case 21:
                // Likewise crossed: classId 21 registers handler 26 (DetailsRetry) and classId 22
                // registers handler 25 (DetailsFailed).
                CoroutineLauncher.launch(this.client, null, null, new CoroutineBlock(this.context, null, 15), 3).onComplete(new ResultHandler(this.callback, 26));
                break;
            case 22:
                CoroutineLauncher.launch(this.client, null, null, new CoroutineBlock(this.context, null, 14), 3).onComplete(new ResultHandler(this.callback, 25));
                break;
            case 23:
                SheetState pageSource2 = this.context;
                CoroutineLauncher.launch(this.client, null, null, new CoroutineBlock(pageSource2, null, 21), 3).onComplete(new FailureDispatch(pageSource2, this.callback, 1));
                break;
            case 24:
                // Cases 24 to 27 and the default use ResultDispatcher, whose ids are a separate
                // numbering from ResultHandler's.
                CoroutineLauncher.launch(this.client, null, null, new CoroutineBlock(this.context, null, 24), 3).onComplete(new ResultDispatcher(this.callback, 3));
                break;
            case 25:
                CoroutineLauncher.launch(this.client, null, null, new CoroutineBlock(this.context, null, 23), 3).onComplete(new ResultDispatcher(this.callback, 2));
                break;
            case 26:
                // ScreenTask blocks start here; classId 26 passes ScreenTask id 1 and classId 27
                // passes id 0.
                CoroutineLauncher.launch(this.client, null, null, new ScreenTask(this.context, null, 1), 3).onComplete(new ResultDispatcher(this.callback, 9));
                break;
            case 27:
                CoroutineLauncher.launch(this.client, null, null, new ScreenTask(this.context, null, 0), 3).onComplete(new ResultDispatcher(this.callback, 10));
                break;
            case 28:
                SheetState pageSource3 = this.context;
                CoroutineLauncher.launch(this.client, null, null, new ScreenTask(pageSource3, null, 2), 3).onComplete(new FailureDispatch(pageSource3, this.callback, 2));
                break;
            // Reached for 29 and for any id outside 0 to 28, so an out-of-range classId still
            // launches this ScreenTask rather than failing.
            default:
                CoroutineLauncher.launch(this.client, null, null, new ScreenTask(this.context, null, 4), 3).onComplete(new ResultDispatcher(this.callback, 12));
                break;
        }
        // Returns the unit singleton on every branch, so the caller learns nothing about the
        // launched work.
        return UnitValue.INSTANCE;
    }
}
