package wb.navikit.navigation;

import app.account.model.p0;
import app.account.model.p1_2;

import org.maplibre.navigation.android.navigation.v5.location.replay.ReplayRouteLocationEngine;

public final class ReplaySimulator {
	public static final int $stable = 8;
	private boolean enabled;
	private final ReplayRouteLocationEngine locationEngine;
	private double simulationSpeed;

	public ReplaySimulator(is.a0_2 coroutineScope, p1_2 stateFlow) {
		coroutineScope.getClass();
		this.locationEngine = new ReplayRouteLocationEngine();
		p0 observableFlow = i7.i_2.D(stateFlow);
		cc0.d_2 mappedFlow = new cc0.d_2(observableFlow, 11);
		GuidanceStopCollector collector = new GuidanceStopCollector(this, null);
		ls.o_2.v(new androidx.room.p_2(mappedFlow, collector, 7), coroutineScope);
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
