/*
 * A zero-argument callback that turns one stored index into a single action on a view model, so
 * one class can act as many different click handlers. The index fixed at construction picks a
 * branch in invoke. Most branches post an event's INSTANCE through sendEvent and do nothing when
 * the view model is null, while indexes 5 to 7 treat it as a GateViewModel. A call that completes
 * returns Unit, so Kotlin code can use an instance wherever a () -> Unit lambda is expected.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.coroutine8.TaskPauseEvent;
import app.coroutine8.TaskResumeEvent;
import app.coroutine8.TaskStartEvent;
import app.coroutine8.TaskStopEvent;
import app.events.DismissEvent;
import app.filter.gate.GateApplyEvent;
import app.filter.gate.GateDismissEvent;
import app.filter.gate.GateViewModel;
import app.flow10.PublishEvent;
import app.flow10.SyncWarehouseEvent;
import app.navigation.NavigateBackEvent;
import app.telverio.SyncCancelEvent;
import app.telverio.SyncStartEvent;
import app.profile3.OpenProfileEvent;
import app.pup.unload2.UnloadConfirmEvent;
import app.scan.ScanEvent;
import app.unloading.UnloadingBackEvent;
import app.unloading.UnloadingCloseEvent;
import app.unloading.UnloadingConfirmEvent;
import app.unloading.UnloadingHelpEvent;
import app.unloading.UnloadingOpenEvent;
import app.unloading.UnloadingRefreshEvent;
import app.unloading.UnloadingRetryEvent;
import app.unloading.UnloadingScanEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both fields are final, so an instance always performs the same action and repeated calls repeat
 * it.
 */
public final class ActionEventTrigger implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default, which sends UnloadingOpenEvent exactly as 18
     * does.
     */
    public final int caseIndex;
    /**
     * Receives every event. It may be null for the branches that null-check it, but indexes 5 to 7
     * cast it to GateViewModel and call it directly, so for those it must be a non-null
     * GateViewModel.
     */
    public final BaseViewModel callback;

    /**
     * Nothing is validated here; an out-of-range index is accepted and only shows up later as the
     * default branch.
     */
    public ActionEventTrigger(BaseViewModel callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Each case either returns Unit from inside its own block or breaks out to the shared
        // return at the end; only cases 5, 6 and 7 take the break path.
        switch (caseIndex) {
            case 0:
                 {
                    // The null check turns a missing view model into a no-op rather than an
                    // exception; the caller still gets Unit and cannot tell the event was dropped.
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(OpenProfileEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(SyncWarehouseEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(PublishEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(GateDismissEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Cases 3 and 4 send the same GateDismissEvent, so the two indexes currently behave
            // identically.
            case 4:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(GateDismissEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Applies the gate through a GateViewModel-specific event, then falls through to the
            // shared Unit return after the switch.
            case 5:
                ((GateViewModel) this.callback).sendEvent(GateApplyEvent.INSTANCE);
                break;
            case 6:
                ((GateViewModel) this.callback).sendEvent(DismissEvent.INSTANCE);
                break;
            // Unlike the other branches, this one invokes reload directly instead of posting an
            // event through sendEvent.
            case 7:
                ((GateViewModel) this.callback).reload();
                break;
            case 8:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(ScanEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(NavigateBackEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(SyncStartEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Sends the same event as case 9, so these two indexes behave identically.
            case 11:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(NavigateBackEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(SyncCancelEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadConfirmEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Cases 14 to 17 map one-to-one onto the start, pause, resume and stop task events.
            case 14:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(TaskStartEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(TaskPauseEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(TaskResumeEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(TaskStopEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingOpenEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingScanEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingCloseEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingRefreshEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                 {
                    // Sends two events in a fixed order, confirm first and close second, so the
                    // view model receives the confirmation before the close request; swapping the
                    // blocks would reverse that order.
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingConfirmEvent.INSTANCE);
                    }
                    // Reuses the local checked above, so when it is null neither event is sent.
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingCloseEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingBackEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Cases 20, 24 and 25 all send UnloadingCloseEvent, and cases 23 and 26 both send
            // UnloadingBackEvent.
            case 24:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingCloseEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingCloseEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingBackEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingHelpEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingRetryEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Catches every index outside 0 to 28. For example, caseIndex 29 or -1 lands here and
            // sends UnloadingOpenEvent, just like 18.
            default:
                 {
                    BaseViewModel baseViewModel = this.callback;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(UnloadingOpenEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only after the break in cases 5 to 7; every other branch returns from inside its
        // own block.
        return Unit.INSTANCE;
    }
}
