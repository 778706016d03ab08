/*
 * Stateless singleton RouteStatus: any two OffRouteState objects are equal, hashCode is a fixed
 * constant, and toString returns "OffRoute".
 */
package wb.navikit.navigation;

public final class OffRouteState implements RouteStatus {
	public static final int $stable = 0;
	public static final OffRouteState INSTANCE = new OffRouteState();

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof OffRouteState;
	}

	@Override
	public final int hashCode() {
		return 1145841797;
	}

	@Override
	public final String toString() {
		return "OffRoute";
	}
}
