/*
 * Holds the state of a screen that waits for departure and starts its work through suspend
 * lambdas, each given this model. onStart launches three coroutines, and a ReloadAction event or
 * showLoadingUntilDone sends a request through ResponseParser.execute with
 * RequestType.LOADING_CLOSE, an InitSuspendLambda step, ShowRequestError.INSTANCE and a follow-up
 * lambda. Injected dependencies sit in public final fields.
 */
package app.delivery.flow;

import app.cargo2.ResponseParser;
import app.veltavel.CashOrderSyncer;
import app.veltavel.RemoteDataSource;
import app.checkout.Contact;
import clock.ClockProvider;
import app.context.CoroutineLauncher;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import app.headers.LazyComponents;
import app.launchmode.Navigator;
import app.request2.SyncRepository;
import app.request3.RequestType;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;
import session2.SessionSuspendLambda;
import settings.SettingsStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WaitDepartureScreenModel extends BaseViewModel<ScToPupWaitDepartureViewState> {
    public static final int DEFAULT_INDEX = 0;

    public final RemoteDataSource router;

    public final CashOrderSyncer clock;

    public final ClockProvider repository;

    public final SyncRepository session;

    public final LazyComponents analytics;

    public final SettingsStore resources;

    public final Contact scope;

    /**
     * Starts out holding null, and nothing in this class ever writes to it.
     */
    public final MutableStateFlow<Long> stateFlow15;

    public WaitDepartureScreenModel(
            Navigator navigator,
            RemoteDataSource router,
            CashOrderSyncer clock,
            ClockProvider repository,
            SyncRepository session,
            LazyComponents analytics,
            SettingsStore resources,
            Contact scope) {
        // The base class gets a fresh ScToPupWaitDepartureViewState as its starting state, along
        // with a fixed key string.
        super(new ScToPupWaitDepartureViewState(), "ScToPupWaitDepartureScreenStateKey");
        this.router = router;
        this.clock = clock;
        this.repository = repository;
        this.session = session;
        this.analytics = analytics;
        this.resources = resources;
        this.scope = scope;
        this.stateFlow15 = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Static, so the model is passed in explicitly as $this. It makes the same execute call as a
     * ReloadAction, but with InitSuspendLambda variant 0 and SessionSuspendLambda variant 10.
     */
    public static final Object showLoadingUntilDone(
            WaitDepartureScreenModel $this,
            Continuation $completion) {
        Object result = ResponseParser.execute(
                RequestType.LOADING_CLOSE,
                new InitSuspendLambda($this, null, 0),
                ShowRequestError.INSTANCE,
                new SessionSuspendLambda($this, null, 10),
                false,
                0,
                $completion,
                48);
        // The suspension marker is passed up so that the caller suspends too. Any other value from
        // execute is dropped and Unit is returned in its place.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object onStart(Continuation<? super Unit> $completion) {
        // Launches PollingSuspendLambda variants 1 and 2 and SessionSuspendLambda variant 11, each
        // in a scope made from getScreenJob(). onStart itself never returns the suspension marker.
        CoroutineLauncher.launch(
                CoroutineLauncher.scopeOf(this.getScreenJob()),
                null,
                null,
                new PollingSuspendLambda(this, null, 1),
                3);
        CoroutineLauncher.launch(
                CoroutineLauncher.scopeOf(this.getScreenJob()),
                null,
                null,
                new PollingSuspendLambda(this, null, 2),
                3);
        CoroutineLauncher.launch(
                CoroutineLauncher.scopeOf(this.getScreenJob()),
                null,
                null,
                new SessionSuspendLambda(this, null, 11),
                3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object handleEvent(UiAction event, Continuation<? super Unit> $completion) {
        // Only ReloadAction is handled. Any other event, and also null, falls through to Unit.
        if (event instanceof ReloadAction) {
            Object result = ResponseParser.execute(
                    RequestType.LOADING_CLOSE,
                    new InitSuspendLambda(this, null, 2),
                    ShowRequestError.INSTANCE,
                    new PollingSuspendLambda(this, null, 3),
                    false,
                    0,
                    (Continuation) $completion,
                    48);
            // A suspended call hands the marker back to the caller. A completed result is ignored
            // and Unit is returned.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
