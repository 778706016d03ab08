/*
 * Lists the three reasons an action problem can carry: cargo, seller or auth code.
 */
package app.shipment2;

public enum ActionProblemReason {
    ACTION_PROBLEM_REASON_CARGO,
    ACTION_PROBLEM_REASON_SELLER,
    ACTION_PROBLEM_REASON_AUTH_CODE;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
