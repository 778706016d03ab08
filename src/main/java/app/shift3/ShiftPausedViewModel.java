package app.shift3;

import app.context.CoroutineLauncher;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import app.welnovan.NotificationCenter;
import app.quatalio.flow.NotificationCenterSteps;
import app.launchmode.Navigator;
import kotlin.Unit;
import settings.SettingsStore;
import support.TicketRepository;
import kotlin.coroutines.Continuation;

/**
 * Pushes ConnectLambda actions through the pausedState navigator and starts two collectors on
 * start; its state is stored under the "ShiftPausedScreenStateKey" key.
 */
public final class ShiftPausedViewModel extends BaseViewModel {
    public static final int STABILITY = 0;
    public final Navigator pausedState;
    public final SettingsStore navigator;
    public final TicketRepository analytics;

    public ShiftPausedViewModel(Navigator pausedState, SettingsStore navigator, TicketRepository analytics) {
        super(new ShiftPausedViewState(), "ShiftPausedScreenStateKey");
        this.pausedState = pausedState;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    @Override
    public final Object onStart(Continuation continuation) {
        // Both collectors share the view model scope, so they run side by side and stop together
        // when that scope is cancelled.
        // The first commit's other collector (CoroutineBody kind 16) collected an interactor's
        // pauseFlow() that this view model does not hold; its body stands in no file of this form.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(getScreenJob()), null, null, ShiftStatusWatchKt.watchShiftStatus(this), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object handleEvent(UiAction uiAction, Continuation continuation) {
        // Every other action is ignored and still completes with Unit.
        if (uiAction instanceof ConnectLambda) {
            this.pausedState.handleEffect(new NotificationCenter(NotificationCenterSteps.Support.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
