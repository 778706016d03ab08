package app.shift3;

import app.context.CoroutineLauncher;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import app.welnovan.NotificationCenter;
import app.quatalio.flow.SupportTarget;
import app.launchmode.Navigator;
import app.map4.CoroutineBody;
import app.coroutines7.DispatchSuspendLambda;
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
        super(new ConnectRetryLambda(null), "ShiftPausedScreenStateKey");
        this.pausedState = pausedState;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    @Override
    public final Object onStart(Continuation continuation) {
        // Both collectors share the view model scope, so they run side by side and stop together
        // when that scope is cancelled.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(scopeContext), null, null, new CoroutineBody(this, null, 16), 3);
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(scopeContext), null, null, new DispatchSuspendLambda(this, null, 24), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object handleEvent(UiAction uiAction, Continuation continuation) {
        // Every other action is ignored and still completes with Unit.
        if (uiAction instanceof ConnectLambda) {
            this.pausedState.handleEffect(new NotificationCenter(SupportTarget.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
