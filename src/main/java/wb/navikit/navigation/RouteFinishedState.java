/*
 * Stateless singleton RouteStatus: any two RouteFinishedState objects are equal, hashCode is a
 * fixed constant, and toString returns "RouteFinished".
 */
package wb.navikit.navigation;

public final class RouteFinishedState implements RouteStatus {
	public static final int $stable = 0;
	public static final RouteFinishedState INSTANCE = new RouteFinishedState();

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof RouteFinishedState;
	}

	@Override
	public final int hashCode() {
		return -564018608;
	}

	@Override
	public final String toString() {
		return "RouteFinished";
	}
}
