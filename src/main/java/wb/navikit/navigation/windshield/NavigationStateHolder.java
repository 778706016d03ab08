package wb.navikit.navigation.windshield;

import android.location.Location;

import androidx.room.p_2;

import coroutines.EmitPendingContinuation;

import app.context.a0_2;
import app.context.e0_2;
import app.context.o1_2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.lambdas.MiscLambda;

import app.account.model.n1_2;
import app.account.model.o_2;
import app.account.model.p1_2;
import app.account.model.x0_2;

import measure.MeasuredValue;

import app.route3.RouteData;

import session.SwitchTask;

import so.t_2;

import app.support.AppUtils;

import timer.LocationLossTimer;

import app.tax.util.Duration2;
import app.tax.util.Quantity;
import app.tax.util.Speed;

import wb.navikit.navigation.GuidanceState2;
import wb.navikit.navigation.SpeedLimitCompanion;
import wb.navikit.navigation.SpeedLimitStatus;

/**
 * Holds the navigation state flows (next maneuvers, speed, current position and
 * route progress) and updates them from each navigation result.
 */
public final class NavigationStateHolder {
    public static final int $stable = 8;
    private final a0_2 scope;
    private final n1_2 navigationState;
    private final n1_2 speedLimitTolerance;
    private final x0_2 _nextManeuversStateFlow;
    private final x0_2 _speedStateFlow;
    private final n1_2 nextManeuversStateFlow;
    private final n1_2 speedStateFlow;
    private final x0_2 _currentPositionStateFlow;
    private final n1_2 currentPositionStateFlow;
    private final x0_2 _routeProgressStateFlow;
    private final n1_2 routeProgressStateFlow;
    private final LocationLossTimer locationLossTimer;

    /**
     * Starts collecting navigationState in scope right away; each result is handed to
     * NavigationStateCollector.
     */
    public NavigationStateHolder(a0_2 scope, p1_2 navigationState, n1_2 speedLimitTolerance) {
        scope.getClass();
        speedLimitTolerance.getClass();
        this.scope = scope;
        this.navigationState = navigationState;
        this.speedLimitTolerance = speedLimitTolerance;
        this._nextManeuversStateFlow = o_2.c(t_2.a);
        this._speedStateFlow = o_2.c(new SpeedState(null, null));
        this._currentPositionStateFlow = o_2.c(null);
        this._routeProgressStateFlow = o_2.c(null);
        // The timer task runs when no result arrives in time; publishState restarts it on each
        // result.
        this.locationLossTimer = new LocationLossTimer(scope, new SwitchTask(26, this));
        this.nextManeuversStateFlow = _nextManeuversStateFlow;
        this.speedStateFlow = _speedStateFlow;
        this.currentPositionStateFlow = _currentPositionStateFlow;
        this.routeProgressStateFlow = _routeProgressStateFlow;
        NavigationStateCollector flowCollector = new NavigationStateCollector(this, null);
        o_2.v(new p_2(navigationState, flowCollector, 7), scope);
    }

    /** Marks the current position as unknown, keeping the time it first became unknown. */
    public static void markLocationLost(NavigationStateHolder holder) {
        x0_2 actionRequest = holder._currentPositionStateFlow;
        p1_2 mutableStateFlow;
        Object value;
        UnknownSince since;
        do {
            mutableStateFlow = (p1_2) actionRequest;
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
        } while (!mutableStateFlow.j(value, since));
    }

    public static final LocationLossTimer locationLossTimerOf(NavigationStateHolder holder) {
        return holder.locationLossTimer;
    }

    public static final x0_2 currentPositionFlowOf(NavigationStateHolder holder) {
        return holder._currentPositionStateFlow;
    }

    public static final x0_2 nextManeuversFlowOf(NavigationStateHolder holder) {
        return holder._nextManeuversStateFlow;
    }

    public static final x0_2 routeProgressFlowOf(NavigationStateHolder holder) {
        return holder._routeProgressStateFlow;
    }

    public static final x0_2 speedFlowOf(NavigationStateHolder holder) {
        return holder._speedStateFlow;
    }

    /** Publishes a navigation result to all state flows and restarts the location loss timer. */
    public static final void publishState(NavigationStateHolder holder, GuidanceState2 result) {
        x0_2 actionRequest = holder._nextManeuversStateFlow;
        p1_2 mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = (p1_2) actionRequest;
            value = mutableStateFlow.getValue();
            List list = (List) value;
        } while (!mutableStateFlow.j(value, result.getNextManeuvers()));

        x0_2 speedRequest = holder._speedStateFlow;
        p1_2 speedFlow;
        Object oldState;
        MeasuredValue measuredSpeed;
        SpeedLimitState speedLimitState;
        do {
            speedFlow = (p1_2) speedRequest;
            oldState = speedFlow.getValue();
            SpeedState speedState = (SpeedState) oldState;
            // Reads the limit from the flow's current value instead of speedState, so on a retry
            // it uses the latest value.
            SpeedLimitState oldLimitState = ((SpeedState) ((p1_2) holder._speedStateFlow).getValue()).getSpeedLimitState();
            Quantity oldSpeedLimit;
            if (oldLimitState != null) {
                oldSpeedLimit = oldLimitState.getSpeedLimit();
            } else {
                oldSpeedLimit = null;
            }
            Location location = result.getLocation();
            Speed locationSpeed;
            if (location != null && (locationSpeed = AppUtils.getSpeedOrNull(location)) != null) {
                double speedValue = locationSpeed.value;
                measuredSpeed = new MeasuredValue(new Speed(speedValue), new MiscLambda(21), false);
            } else {
                measuredSpeed = null;
            }
            Location location2 = result.getLocation();
            Speed speed;
            if (location2 != null) {
                speed = AppUtils.getSpeedOrNull(location2);
            } else {
                speed = null;
            }
            // A limit from the route wins. Otherwise the last known limit is carried over and the
            // status is derived again, with the derived flag set to true.
            if (result.getSpeedLimit() != null && result.getSpeedLimitStatus() != null) {
                Quantity speedLimit = result.getSpeedLimit();
                SpeedLimitStatus speedLimitStatus = result.getSpeedLimitStatus();
                speedLimitState = new SpeedLimitState(speedLimit, speedLimitStatus, false);
            } else if (speed != null && oldSpeedLimit != null) {
                // Derive the status from the current speed, the last known limit and the tolerance.
                SpeedLimitCompanion speedLimitCompanion = SpeedLimitStatus.Companion;
                double currentSpeed = speed.value;
                double maxSpeed = ((Speed) ((MeasuredValue) oldSpeedLimit).value).value;
                double tolerance = ((Speed) holder.speedLimitTolerance.getValue()).value;
                speedLimitCompanion.getClass();
                // Example: limit 50 and tolerance 10. A speed of 49 is BelowLimit, 55 is
                // AllowedAboveLimit, and 60 or more is AboveLimit. The upper bound is exclusive,
                // so exactly 60 counts as above.
                SpeedLimitStatus speedLimitStatus = Double.compare(currentSpeed, maxSpeed) < 0 ? SpeedLimitStatus.BelowLimit
                        : Double.compare(currentSpeed, maxSpeed + tolerance) < 0 ? SpeedLimitStatus.AllowedAboveLimit
                        : SpeedLimitStatus.AboveLimit;
                speedLimitState = new SpeedLimitState(oldSpeedLimit, speedLimitStatus, true);
            } else {
                // With no speed or no earlier limit the limit state is cleared, and later
                // derivations have nothing to carry over.
                speedLimitState = null;
            }
        } while (!speedFlow.j(oldState, new SpeedState(measuredSpeed, speedLimitState)));

        LocationLossTimer timer = holder.locationLossTimer;
        o1_2 job = timer.job;
        // Cancels the pending timeout before starting a new one, so only one loss countdown runs.
        if (job != null) {
            job.m(null);
        }
        timer.job = e0_2.A(timer.scope, null, null, new EmitPendingContinuation(timer, null, 12), 3);

        x0_2 positionRequest = holder._currentPositionStateFlow;
        p1_2 positionFlow;
        Object oldPosition;
        String roadName;
        do {
            positionFlow = (p1_2) positionRequest;
            oldPosition = positionFlow.getValue();
            WindshieldState windshieldState = (WindshieldState) oldPosition;
            roadName = result.getRoadName();
        } while (!positionFlow.j(oldPosition, roadName != null ? new StreetState(roadName) : null));

        x0_2 progressRequest = holder._routeProgressStateFlow;
        p1_2 progressFlow;
        Object oldProgress;
        RouteData route;
        double progress;
        Quantity remainingDuration;
        String etaString;
        Quantity remainingDistance;
        do {
            progressFlow = (p1_2) progressRequest;
            oldProgress = progressFlow.getValue();
            RouteProgressState routeProgressState = (RouteProgressState) oldProgress;
            // Converts the remaining duration to milliseconds to add to the wall clock.
            // getRemainingDuration must not be null.
            long remainingMillis = ip.a_2.G(cs.b_2.j(((Duration2) ((MeasuredValue) result.getRemainingDuration()).value).value, cs.e_2.MILLISECONDS));
            route = result.getRoute();
            progress = result.getNormalizedProgress();
            remainingDuration = result.getRemainingDuration();
            // Example: at 14:50 local time with 25 minutes left, the ETA is shown as "15:15". The
            // time uses the default locale and time zone as they are at publish time.
            long eta = System.currentTimeMillis() + remainingMillis;
            Locale locale = Locale.getDefault();
            etaString = new SimpleDateFormat("HH:mm", locale).format(Long.valueOf(eta));
            etaString.getClass();
            remainingDistance = result.getRemainingDistance();
        } while (!progressFlow.j(oldProgress, new RouteProgressState(route, progress, remainingDuration, etaString, remainingDistance)));
    }

    public final n1_2 getCurrentPositionStateFlow() {
        return this.currentPositionStateFlow;
    }

    public final n1_2 getNextManeuversStateFlow() {
        return this.nextManeuversStateFlow;
    }

    public final n1_2 getRouteProgressStateFlow() {
        return this.routeProgressStateFlow;
    }

    public final n1_2 getSpeedStateFlow() {
        return this.speedStateFlow;
    }
}
