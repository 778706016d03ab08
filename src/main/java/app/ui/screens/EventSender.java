/*
 * Turns a view model and a numeric kind into a no-argument callback that, when run, sends one
 * fixed singleton event to that view model. The kind chosen at construction picks the event
 * through a switch in invoke; several kinds send the same event, and every kind not listed,
 * including negative ones and anything above 28, sends ClickEvent. A null view model makes invoke
 * do nothing, and invoke always returns Unit, so the callback fits wherever a Function0 is
 * expected.
 */
package app.ui.screens;

import app.actions.ClickEvent;
import app.actions.CloseEvent;
import app.actions.OpenEvent;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.details.BackEvent;
import app.dock.flow.NextStepEvent;
import app.events.DismissEvent;
import app.events.RetryEvent;
import app.events3.RefreshEvent;
import app.issuetype.IssueTypeEvent;
import app.map.model.GoToUserLocation;
import app.map.model.MapReadyEvent;
import app.map.model.MapRefreshEvent;
import app.refuel2.CancelEvent;
import app.refuel2.ConfirmEvent;
import app.selection.ResetEvent;
import app.selection.SelectEvent;
import app.seller.ScreenLoadAction;
import app.seller.ToggleLoadingAction;
import kotlin.Unit;
import pickup.unloading.UnloadEvent;

public final class EventSender implements Function0 {
    /**
     * May be null; every branch checks it before sending, so a null listener only turns the
     * callback into a no-op.
     */
    public final BaseViewModel listener;
    /**
     * Fixed at construction and never changed, so one instance sends the same event each time it
     * is invoked.
     */
    public final int kind;
    /**
     * No check on kind happens here; any int is accepted and only invoke decides what it means.
     */
    public EventSender(BaseViewModel listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }
    
    @Override
    public final Object invoke() {
        // Kinds 0 and 2 both send RetryEvent; kinds 1 and 3 to 11 each send a different event, all
        // through the same sendEvent method of BaseViewModel.
        switch (this.kind) {
            case 0: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                BaseViewModel listener = this.listener;
                // Kind 3 is the only one that sends BackEvent, and kind 1 the only one that sends
                // DismissEvent.
                if (listener != null) listener.sendEvent(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(UnloadEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(SelectEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(ResetEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(ConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(CancelEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(ScreenLoadAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(ToggleLoadingAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                BaseViewModel listener = this.listener;
                // Kinds 12, 13 and 14 send MapReadyEvent, MapRefreshEvent and GoToUserLocation;
                // kinds 17, 18 and 19 repeat the same three events in the same order, so the two
                // triples behave identically.
                if (listener != null) listener.sendEvent(MapReadyEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(MapRefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(GoToUserLocation.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                BaseViewModel listener = this.listener;
                // IssueTypeEvent and NextStepEvent, kinds 15 and 16, sit between the two map
                // triples.
                if (listener != null) listener.sendEvent(IssueTypeEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(NextStepEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(MapReadyEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(MapRefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(GoToUserLocation.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                BaseViewModel listener = this.listener;
                // ClickEvent is sent by kinds 20, 22, 23 and 25 to 28 as well as by the default
                // branch, so changing this event changes many callbacks at once.
                if (listener != null) listener.sendEvent(ClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                BaseViewModel listener = this.listener;
                // Kind 21 is the only one that sends OpenEvent.
                if (listener != null) listener.sendEvent(OpenEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(ClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(ClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                BaseViewModel listener = this.listener;
                // Kind 24 is the only one that sends CloseEvent; it sits inside the run of
                // ClickEvent kinds.
                if (listener != null) listener.sendEvent(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(ClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(ClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(ClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(ClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind above 28 or below 0; such values do not fail but send
                // ClickEvent like kinds 20 and 22.
                BaseViewModel listener = this.listener;
                if (listener != null) listener.sendEvent(ClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
