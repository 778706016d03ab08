/*
 * Enumerates two reasons a position can deviate from a route step, each paired with a readable
 * description returned by its getter.
 */
package wb.navikit.navigation.internal;

public enum StepDeviationReason {
    FarFromStep("far away from current step"),
    MovingAwayFromManeuver("moving away from next maneuver");

    private final String humanString;

    StepDeviationReason(String humanString) {
        this.humanString = humanString;
    }

    public final String getHumanString() {
        return humanString;
    }
}
