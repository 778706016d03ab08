/*
 * Turns a stream of navigation results into four UI state flows: upcoming maneuvers, speed with
 * speed-limit status, current position, and route progress with an ETA. The constructor subscribes
 * in the given scope to the incoming navigation state and hands each state to a
 * NavigationStateCollector. publishState rewrites all four flows from one result and restarts a
 * location-loss timer. markLocationLost swaps the position for an UnknownSince marker. The mutable
 * flows are exposed read-only through getters, while public static accessors hand out the writable
 * ones.
 */
package wb.navikit.navigation.windshield;

import android.location.Location;

import app.coroutines3.EmitPendingContinuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import app.lambdas.MiscLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import measurement.MeasuredValue;

import app.route3.RouteData;

import session.SwitchTask;

import kotlin.collections.CollectionsKt;

import app.support.AppUtils;

import timer.LocationLossTimer;

import app.tax.util.Quantity;
import app.tax.util.Speed;

import wb.navikit.navigation.GuidanceState2;
import wb.navikit.navigation.SpeedLimitCompanion;
import wb.navikit.navigation.NavigationState;

/**
 * Holds the navigation state flows (next maneuvers, speed, current position and
 * route progress) and updates them from each navigation result.
 */
public final class NavigationStateHolder {
    public static final int $stable = 8;
    private final CoroutineScope scope;
    /**
     * Source of navigation states, collected for as long as the scope lives.
     */
    private final StateFlow navigationState;
    /**
     * Margin above the limit that still counts as allowed when publishState has to derive the
     * limit status itself.
     */
    private final StateFlow speedLimitTolerance;
    private final MutableStateFlow _nextManeuversStateFlow;
    private final MutableStateFlow _speedStateFlow;
    private final StateFlow nextManeuversStateFlow;
    private final StateFlow speedStateFlow;
    /**
     * Null until the first result arrives; afterwards holds a Street, an UnknownSince, or null
     * again when a result has no road name.
     */
    private final MutableStateFlow _currentPositionStateFlow;
    private final StateFlow currentPositionStateFlow;
    private final MutableStateFlow _routeProgressStateFlow;
    private final StateFlow routeProgressStateFlow;
    private final LocationLossTimer locationLossTimer;

    /**
     * navigationState is not null-checked up front like the other two arguments.
     */
    public NavigationStateHolder(CoroutineScope scope, StateFlow navigationState, StateFlow speedLimitTolerance) {
        scope.getClass();
        speedLimitTolerance.getClass();
        this.scope = scope;
        this.navigationState = navigationState;
        this.speedLimitTolerance = speedLimitTolerance;
        this._nextManeuversStateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        // Speed starts with neither a measured speed nor a limit state.
        this._speedStateFlow = StateFlowKt.MutableStateFlow(new SpeedState(null, null));
        this._currentPositionStateFlow = StateFlowKt.MutableStateFlow(null);
        this._routeProgressStateFlow = StateFlowKt.MutableStateFlow(null);
        this.locationLossTimer = new LocationLossTimer(scope, new SwitchTask(26, this));
        this.nextManeuversStateFlow = _nextManeuversStateFlow;
        this.speedStateFlow = _speedStateFlow;
        this.currentPositionStateFlow = _currentPositionStateFlow;
        this.routeProgressStateFlow = _routeProgressStateFlow;
        // Collection starts last, after every flow and the timer exist, so an early emission
        // cannot reach an unassigned field.
        NavigationStateCollector flowCollector = new NavigationStateCollector(this);
        FlowKt.launchIn(FlowKt.onEach((Flow<Object>) navigationState, (state, continuation) -> flowCollector.collect((NavigationState) state, continuation)), scope);
    }

    /** Marks the current position as unknown, keeping the time it first became unknown. */
    public static void markLocationLost(NavigationStateHolder holder) {
        MutableStateFlow actionRequest = holder._currentPositionStateFlow;
        MutableStateFlow mutableStateFlow;
        Object value;
        UnknownSince since;
        // Compare-and-set loop that retries if another writer changed the flow between the read
        // and the write. An existing UnknownSince is written back unchanged; anything else, a
        // Street or null, becomes a marker stamped with the current time. Example: a loss at
        // t=1000 followed by another call at t=5000 leaves since=1000.
        do {
            mutableStateFlow = (MutableStateFlow) actionRequest;
            value = mutableStateFlow.getValue();
            WindshieldState windshieldState = (WindshieldState) value;
            if (windshieldState instanceof UnknownSince) {
                since = (UnknownSince) windshieldState;
            } else {
                since = null;
            }
            if (since == null) {
                since = new UnknownSince(System.currentTimeMillis());
            }
        } while (!mutableStateFlow.compareAndSet(value, since));
    }

    /**
     * These accessors hand out the writable flows and the timer, bypassing the read-only getters.
     */
    public static final LocationLossTimer locationLossTimerOf(NavigationStateHolder holder) {
        return holder.locationLossTimer;
    }

    public static final MutableStateFlow<WindshieldState> currentPositionFlowOf(NavigationStateHolder holder) {
        return holder._currentPositionStateFlow;
    }

    public static final MutableStateFlow<List<ManeuverState>> nextManeuversFlowOf(NavigationStateHolder holder) {
        return holder._nextManeuversStateFlow;
    }

    public static final MutableStateFlow<RouteProgressState> routeProgressFlowOf(NavigationStateHolder holder) {
        return holder._routeProgressStateFlow;
    }

    public static final MutableStateFlow<SpeedState> speedFlowOf(NavigationStateHolder holder) {
        return holder._speedStateFlow;
    }

    /** Publishes a navigation result to all state flows and restarts the location loss timer. */
    public static final void publishState(NavigationStateHolder holder, GuidanceState2 result) {
        MutableStateFlow actionRequest = holder._nextManeuversStateFlow;
        MutableStateFlow mutableStateFlow;
        Object value;
        // The maneuver list is replaced outright; the old value is read only so compareAndSet has
        // something to compare against.
        do {
            mutableStateFlow = (MutableStateFlow) actionRequest;
            value = mutableStateFlow.getValue();
            List list = (List) value;
        } while (!mutableStateFlow.compareAndSet(value, result.getNextManeuvers()));

        MutableStateFlow speedRequest = holder._speedStateFlow;
        MutableStateFlow speedFlow;
        Object oldState;
        MeasuredValue measuredSpeed;
        SpeedLimitState speedLimitState;
        do {
            speedFlow = (MutableStateFlow) speedRequest;
            oldState = speedFlow.getValue();
            SpeedState speedState = (SpeedState) oldState;
            // The previous limit is carried forward, so a later result without limit data can
            // still report a status against it.
            SpeedLimitState oldLimitState = ((SpeedState) ((MutableStateFlow) holder._speedStateFlow).getValue()).getSpeedLimitState();
            Quantity oldSpeedLimit;
            if (oldLimitState != null) {
                oldSpeedLimit = oldLimitState.getSpeedLimit();
            } else {
                oldSpeedLimit = null;
            }
            Location location = result.getLocation();
            Float locationSpeed;
            // Measured speed stays null when there is no location or the location reports no
            // speed.
            if (location != null && (locationSpeed = AppUtils.getSpeedOrNull(location)) != null) {
                double speedValue = locationSpeed.doubleValue();
                measuredSpeed = new MeasuredValue(new Speed(speedValue), new MiscLambda(21), false);
            } else {
                measuredSpeed = null;
            }
            Location location2 = result.getLocation();
            Float speed;
            if (location2 != null) {
                speed = AppUtils.getSpeedOrNull(location2);
            } else {
                speed = null;
            }
            // Three cases. A result with both a limit and a status is taken as given, with the
            // flag false. Otherwise, if there is a current speed and a previous limit, the status
            // is computed locally and flagged true. Otherwise no limit state is shown.
            if (result.getSpeedLimit() != null && result.getSpeedLimitStatus() != null) {
                Quantity speedLimit = result.getSpeedLimit();
                wb.navikit.navigation.SpeedLimitState speedLimitStatus = result.getSpeedLimitStatus();
                speedLimitState = new SpeedLimitState(speedLimit, speedLimitStatus, false);
            } else if (speed != null && oldSpeedLimit != null) {
                // Derive the status from the current speed, the last known limit and the tolerance.
                SpeedLimitCompanion speedLimitCompanion = wb.navikit.navigation.SpeedLimitState.Companion;
                double currentSpeed = speed.doubleValue();
                double maxSpeed = ((Speed) ((MeasuredValue) oldSpeedLimit).value).value;
                double tolerance = ((Speed) holder.speedLimitTolerance.getValue()).value;
                speedLimitCompanion.getClass();
                // Both comparisons are strict. With limit 60 and tolerance 5, speed 55 is
                // BelowLimit, 62 is AllowedAboveLimit, and 65 or more is AboveLimit.
                wb.navikit.navigation.SpeedLimitState speedLimitStatus = Double.compare(currentSpeed, maxSpeed) < 0 ? wb.navikit.navigation.SpeedLimitState.BelowLimit
                        : Double.compare(currentSpeed, maxSpeed + tolerance) < 0 ? wb.navikit.navigation.SpeedLimitState.AllowedAboveLimit
                        : wb.navikit.navigation.SpeedLimitState.AboveLimit;
                speedLimitState = new SpeedLimitState(oldSpeedLimit, speedLimitStatus, true);
            } else {
                speedLimitState = null;
            }
        } while (!speedFlow.compareAndSet(oldState, new SpeedState(measuredSpeed, speedLimitState)));

        // Cancels any running timer job and launches a new one in the timer's scope, so the timer
        // restarts on every published result.
        LocationLossTimer timer = holder.locationLossTimer;
        Job job = timer.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        timer.job = BuildersKt.launch(timer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitPendingContinuation(timer, null, 12));

        MutableStateFlow positionRequest = holder._currentPositionStateFlow;
        MutableStateFlow positionFlow;
        Object oldPosition;
        String roadName;
        do {
            positionFlow = (MutableStateFlow) positionRequest;
            oldPosition = positionFlow.getValue();
            WindshieldState windshieldState = (WindshieldState) oldPosition;
            roadName = result.getRoadName();
        } while (!positionFlow.compareAndSet(oldPosition, roadName != null ? new Street(roadName) : null));

        MutableStateFlow progressRequest = holder._routeProgressStateFlow;
        MutableStateFlow progressFlow;
        Object oldProgress;
        RouteData route;
        double progress;
        Quantity remainingDuration;
        String etaString;
        Quantity remainingDistance;
        do {
            progressFlow = (MutableStateFlow) progressRequest;
            oldProgress = progressFlow.getValue();
            RouteProgressState routeProgressState = (RouteProgressState) oldProgress;
            // The ETA is the current wall-clock time plus the remaining duration converted to
            // milliseconds, formatted as 24-hour HH:mm in the default locale. For example, 14:50
            // plus 25 minutes remaining gives "15:15".
            long remainingMillis = RemainingMillis.millisOf(result.getRemainingDuration());
            route = result.getRoute();
            progress = result.getNormalizedProgress();
            remainingDuration = result.getRemainingDuration();
            long eta = System.currentTimeMillis() + remainingMillis;
            Locale locale = Locale.getDefault();
            etaString = new SimpleDateFormat("HH:mm", locale).format(Long.valueOf(eta));
            etaString.getClass();
            remainingDistance = result.getRemainingDistance();
        } while (!progressFlow.compareAndSet(oldProgress, new RouteProgressState(route, progress, remainingDuration, etaString, remainingDistance)));
    }

    /**
     * The getters return read-only views; writes go through publishState, markLocationLost or the
     * static accessors.
     */
    public final StateFlow<WindshieldState> getCurrentPositionStateFlow() {
        return this.currentPositionStateFlow;
    }

    public final StateFlow<List<ManeuverState>> getNextManeuversStateFlow() {
        return this.nextManeuversStateFlow;
    }

    public final StateFlow<RouteProgressState> getRouteProgressStateFlow() {
        return this.routeProgressStateFlow;
    }

    public final StateFlow<SpeedState> getSpeedStateFlow() {
        return this.speedStateFlow;
    }
}
