/*
 * Computes the next CallClientViewState from a connectivity flag fixed at construction, run as a
 * two-argument suspend function over the current state. kind chooses the handler: 0 and 1 run the
 * same code, showing the owner's offline error or posting an info message and writing the flag
 * into the state's fourth flag. Kind 2 writes the flag the same way and, on going online while the
 * state had an offline phone, drops remainingTime and cancels the owner's fetchJob. create clones
 * offline, owner and kind into a fresh instance holding the state, and invoke runs that clone at
 * once with Unit.
 */
package app.callclient;

import app.context.CoroutineJobHandle;
import kotlin.jvm.functions.Function2;
import app.support.AppUtils;
import app.ui.common2.UiHelper;
import kotlin.Unit;

public final class SessionStateLambda extends coroutines.impl.SuspendLambda implements Function2 {
    public Object state;
    public final boolean offline;
    public final CallClientViewModel owner;
    /**
     * Selects the branch in create, invoke and invokeSuspend; values other than 0 and 1 act as 2.
     */
    public final int kind;

    public SessionStateLambda(boolean z, CallClientViewModel callClientViewModel, coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.offline = z;
        this.owner = callClientViewModel;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // Each branch keeps kind, so a clone runs the same handler as its source.
        return switch (kind) {
            case 0 -> {
                SessionStateLambda callClientViewModel$onAppResumed$1 = new SessionStateLambda(this.offline, this.owner, continuation, 0);
                callClientViewModel$onAppResumed$1.state = obj;
                yield callClientViewModel$onAppResumed$1;
            }
            case 1 -> {
                SessionStateLambda callClientViewModel$trackPhoneConnectivity$1 = new SessionStateLambda(this.offline, this.owner, continuation, 1);
                callClientViewModel$trackPhoneConnectivity$1.state = obj;
                yield callClientViewModel$trackPhoneConnectivity$1;
            }
            default -> {
                SessionStateLambda callClientViewModel$handleEvent$3 = new SessionStateLambda(this.offline, this.owner, continuation, 2);
                callClientViewModel$handleEvent$3.state = obj;
                yield callClientViewModel$handleEvent$3;
            }
        };
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CallClientViewState callClientViewState = (CallClientViewState) obj;
        coroutines.Continuation continuation = (coroutines.Continuation) obj2;
        return switch (kind) {
            case 0 -> ((SessionStateLambda) create(callClientViewState, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((SessionStateLambda) create(callClientViewState, continuation)).invokeSuspend(Unit.INSTANCE);
            default -> ((SessionStateLambda) create(callClientViewState, continuation)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return switch (kind) {
            case 0 -> {
                CallClientViewState callClientViewState = (CallClientViewState) state;
                AppUtils.throwIfFailed(obj);
                // Offline: the owner shows its error and the fourth flag is set true. Online: an
                // info message is posted and the flag is set false.
                if (offline) {
                    int initialValue = CallClientViewModel.INITIAL_VALUE;
                    CallClientViewModel callClientViewModel = owner;
                    callClientViewModel.showOfflineError();
                    yield CallClientViewState.copy(callClientViewState, null, false, false, true, null, false, false, null, 990);
                } else {
                    UiHelper.postInfoMessage("AldaVexBS");
                    yield CallClientViewState.copy(callClientViewState, null, false, false, false, null, false, false, null, 990);
                }
            }
            case 1 -> {
                CallClientViewState callClientViewState = (CallClientViewState) state;
                AppUtils.throwIfFailed(obj);
                // Identical to kind 0, so both kinds give the same state for the same input.
                if (offline) {
                    int initialValue = CallClientViewModel.INITIAL_VALUE;
                    CallClientViewModel callClientViewModel = owner;
                    callClientViewModel.showOfflineError();
                    yield CallClientViewState.copy(callClientViewState, null, false, false, true, null, false, false, null, 990);
                } else {
                    UiHelper.postInfoMessage("AldaVexBS");
                    yield CallClientViewState.copy(callClientViewState, null, false, false, false, null, false, false, null, 990);
                }
            }
            default -> {
                CallClientViewState callClientViewState2 = (CallClientViewState) state;
                AppUtils.throwIfFailed(obj);
                boolean z = callClientViewState2.hasOfflinePhone;
                Long l = callClientViewState2.remainingTime;
                boolean z2 = this.offline;
                boolean z3 = false;
                // For example, offline false with hasOfflinePhone true gives z3 true. Offline
                // true, or hasOfflinePhone false, leaves z3 false and the timer untouched.
                if (!z2 && z) {
                    z3 = true;
                }
                // remainingTime survives unless z3 holds, so it is always kept while offline.
                Long l2 = z3 ? null : l;
                if (z3) {
                    CallClientViewModel callClientViewModel = owner;
                    CoroutineJobHandle coroutineJobHandle = callClientViewModel.fetchJob;
                    // fetchJob may be null; the cancel is skipped then.
                    if (coroutineJobHandle != null) {
                        coroutineJobHandle.cancel(null);
                    }
                }
                // The offline flag becomes the state's fourth flag, and the timer is cleared
                // and the fetch is stopped in the same update.
                yield CallClientViewState.copy(callClientViewState2, l2, false, false, z2, null, false, false, null, 990);
            }
        };
    }
}
