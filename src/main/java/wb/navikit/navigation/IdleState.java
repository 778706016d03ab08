/*
 * Stateless singleton NavigationState: any two IdleState objects are equal, hashCode is a fixed
 * constant, and toString returns "Idle".
 */
package wb.navikit.navigation;

public final class IdleState implements NavigationState {
	public static final int $stable = 0;
	public static final IdleState INSTANCE = new IdleState();

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof IdleState;
	}

	@Override
	public final int hashCode() {
		return -1470253186;
	}

	@Override
	public final String toString() {
		return "Idle";
	}
}
