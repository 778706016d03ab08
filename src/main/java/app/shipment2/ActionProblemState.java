/*
 * Lifecycle of an action problem, from unspecified through needing and starting resolution to the
 * action being allowed or cancelled.
 */
package app.shipment2;

public enum ActionProblemState {
    ACTION_PROBLEM_STATE_UNSPECIFIED,
    ACTION_PROBLEM_STATE_NEED_RESOLUTION,
    ACTION_PROBLEM_STATE_RESOLUTION_STARTED,
    ACTION_PROBLEM_STATE_ACTION_ALLOWED,
    ACTION_PROBLEM_STATE_ACTION_CANCELLED;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
