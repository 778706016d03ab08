/*
 * Stateless singleton GuidanceState: any two StopGuidanceState objects are equal, hashCode is a
 * fixed constant, and toString returns "StopGuidance".
 */
package wb.navikit.navigation;

public final class StopGuidanceState implements GuidanceState {
	public static final int $stable = 0;
	public static final StopGuidanceState INSTANCE = new StopGuidanceState();

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof StopGuidanceState;
	}

	@Override
	public final int hashCode() {
		return 1400718847;
	}

	@Override
	public final String toString() {
		return "StopGuidance";
	}
}
