package wb.navikit.navigation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.maplibre.navigation.android.navigation.v5.location.replay.ReplayRouteLocationEngine;

public final class ReplaySimulator {
	public static final int $stable = 8;
	private boolean enabled;
	private final ReplayRouteLocationEngine locationEngine;
	private double simulationSpeed;

	public ReplaySimulator(CoroutineScope coroutineScope, StateFlow<NavigationState> stateFlow) {
		coroutineScope.getClass();
		this.locationEngine = new ReplayRouteLocationEngine();
		// The collector of the state's transitions that acted on leaving guidance (an R8 flow chain
		// over GuidanceStopCollector, whose class stands in no file) is left out: nothing enables the
		// replay (the class has no enabling member), so it has nothing to stop.
		// 45 km/h in m/s
		this.simulationSpeed = 45 / 3.6;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	public final ReplayRouteLocationEngine getLocationEngine() {
		return this.locationEngine;
	}

	public final void disable() {
		this.enabled = false;
	}
}
