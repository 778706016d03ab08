/*
 * Zero-argument handler that turns a fixed mode into one action on a TaskDetailViewModel, so one
 * class can supply several separate click callbacks. Modes 0, 2, 3 and 4 send the RoundTripAccept,
 * LoadMap, TransportRequest and RoundTripDecline singletons. Mode 1 calls refresh, and any other
 * mode sends MapModeEvent. Each branch first checks the view model for null and returns Unit
 * without doing anything when it is missing.
 */
package app.ui7;

import app.coroutines6.TaskDetailViewModel;
import app.coroutines6.RoundTripAcceptEvent;
import app.coroutines6.LoadMapEvent;
import app.coroutines6.TransportRequestEvent;
import app.coroutines6.RoundTripDeclineEvent;
import app.coroutines6.MapModeEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitResultLambda implements Function0 {
    /**
     * Values above 4 or below 0 all fall to the MapModeEvent branch, so for example 5 and 9 act
     * the same.
     */
    public final int mode;
    public final TaskDetailViewModel viewModel;

    public EmitResultLambda(TaskDetailViewModel taskDetailViewModel, int mode) {
        this.mode = mode;
        this.viewModel = taskDetailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TaskDetailViewModel taskDetailViewModel = this.viewModel;
                if (taskDetailViewModel != null) {
                    taskDetailViewModel.sendEvent(RoundTripAcceptEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                TaskDetailViewModel taskDetailViewModel2 = this.viewModel;
                if (taskDetailViewModel2 != null) {
                    // Mode 1 is the only branch that calls a view model method directly instead of
                    // sending an event.
                    taskDetailViewModel2.refresh();
                }
                return Unit.INSTANCE;
            case 2:
                TaskDetailViewModel taskDetailViewModel3 = this.viewModel;
                if (taskDetailViewModel3 != null) {
                    taskDetailViewModel3.sendEvent(LoadMapEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                TaskDetailViewModel taskDetailViewModel4 = this.viewModel;
                if (taskDetailViewModel4 != null) {
                    taskDetailViewModel4.sendEvent(TransportRequestEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                TaskDetailViewModel taskDetailViewModel5 = this.viewModel;
                if (taskDetailViewModel5 != null) {
                    taskDetailViewModel5.sendEvent(RoundTripDeclineEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                TaskDetailViewModel taskDetailViewModel6 = this.viewModel;
                if (taskDetailViewModel6 != null) {
                    taskDetailViewModel6.sendEvent(MapModeEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
