/*
 * Stateless singleton RouteStatus: any two OnRouteState objects are equal, hashCode is a fixed
 * constant, and toString returns "OnRoute".
 */
package wb.navikit.navigation;

public final class OnRouteState implements RouteStatus {
	public static final int $stable = 0;
	public static final OnRouteState INSTANCE = new OnRouteState();

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof OnRouteState;
	}

	@Override
	public final int hashCode() {
		return 941131743;
	}

	@Override
	public final String toString() {
		return "OnRoute";
	}
}
