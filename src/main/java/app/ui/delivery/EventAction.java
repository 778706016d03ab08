/*
 * Maps a kind number to one action on a CallClientViewModel, run as a no-argument callback: 0 and
 * 4 refresh the view model, 1 sends OrderDetailsEvent, 2 OfflineEvent, 3 RetryCallEvent, and any
 * other value CallNowEvent. Each branch does nothing when the view model is null and returns Unit.
 */
package app.ui.delivery;

import app.callclient.CallClientViewModel;
import app.callclient.CallNowEvent;
import app.callclient.OfflineEvent;
import app.callclient.OrderDetailsEvent;
import app.callclient.RetryCallEvent;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;

import kotlin.Unit;

public final class EventAction implements Function0 {
    public final int kind;
    public final CallClientViewModel $this;

    /**
     * kind is stored without a range check, so a negative or large value still reaches the
     * CallNowEvent branch.
     */
    public EventAction(CallClientViewModel viewModel, int kind) {
        this.kind = kind;
        this.$this = viewModel;
    }

    @Override // Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.$this;
                if (baseViewModel != null) {
                    baseViewModel.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel baseViewModel2 = this.$this;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(OrderDetailsEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel baseViewModel3 = this.$this;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(OfflineEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel baseViewModel4 = this.$this;
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(RetryCallEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            // Kind 4 repeats kind 0's refresh, so either value gives a refresh.
            case 4:
                BaseViewModel baseViewModel5 = this.$this;
                if (baseViewModel5 != null) {
                    baseViewModel5.refresh();
                }
                return Unit.INSTANCE;
            // The default catches 5 and every unlisted value.
            default:
                BaseViewModel baseViewModel6 = this.$this;
                if (baseViewModel6 != null) {
                    baseViewModel6.sendEvent(CallNowEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
