/*
 * Runs one of several view-model actions picked by index and returns Unit.UNIT. Indices 0 to 4
 * send a fixed singleton message to the owner, skipping the send when owner is null. Index 5
 * launches a timer job on the owner's scope. Index 6 records a timer-resume request in StateCache
 * and keeps the launched job in owner.reserveTimerJob. Every other index cancels and clears that
 * job before launching another timer job. Index 6 and the default path read owner's fields
 * directly, so they need a non-null owner.
 */
package app.feed.loader;

import androidx.lifecycle.u0_2;

import app.common.state.StateCache;
import app.context.CoroutineJobHandle;
import app.context.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import app.core7.Unit;
import app.coroutine5.SuspendLambdaBranch;
import app.dispatch6.IndexedFunction;
import app.reserve2.BasketRefresher;
import events.ConnectLambda;

public final class CallbackRunner implements Function0 {
    public final int index;
    public final ReserveGateProblemViewModel owner;

    public CallbackRunner(ReserveGateProblemViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.UNIT;
        ReserveGateProblemViewModel owner = this.owner;
        switch (index) {
            case 0:
                if (owner != null) {
                    owner.send(ModelSerializerD.INSTANCE);
                }
                return unit;
            case 1:
                if (owner != null) {
                    owner.send(BasketRefresher.INSTANCE);
                }
                return unit;
            case 2:
                if (owner != null) {
                    owner.send(app.reserve2.ComposableLambda.INSTANCE);
                }
                return unit;
            case 3:
                if (owner != null) {
                    owner.send(ConfigState.INSTANCE);
                }
                return unit;
            case 4:
                if (owner != null) {
                    owner.send(app.tasks.dialogs.ModelSerializerD.INSTANCE);
                }
                return unit;
            case 5:
                CoroutineLauncher.launch(u0_2.i(owner), null, null, new SyncTimerJob(owner, null, 4), 3);
                return unit;
            case 6:
                StateCache stateCache = StateCache.instance;
                StateCache.updateState(ConnectLambda.REQUEST_RESERVE_TIMER_RESUME, new IndexedFunction(28));
                // Storing the handle is what lets the default branch cancel this job later.
                owner.reserveTimerJob = CoroutineLauncher.launch(CoroutineLauncher.toFlow(owner.viewModelScope), null, null, new SuspendLambdaBranch(owner, null, 21), 3);
                return unit;
            default:
                // Cancel the running timer job before starting the follow-up job.
                CoroutineJobHandle coroutineJobHandle = owner.reserveTimerJob;
                if (coroutineJobHandle != null) {
                    coroutineJobHandle.cancel(null);
                }
                // Cleared so the field never points at the cancelled job.
                owner.reserveTimerJob = null;
                CoroutineLauncher.launch(u0_2.i(owner), null, null, new SyncTimerJob(owner, null, 1), 3);
                return unit;
        }
    }
}
