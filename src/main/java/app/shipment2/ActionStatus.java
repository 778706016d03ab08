/*
 * Progress of an action: unspecified, to do, doing, done or canceled.
 */
package app.shipment2;

public enum ActionStatus {
    ACTION_STATUS_UNSPECIFIED,
    ACTION_STATUS_TODO,
    ACTION_STATUS_DOING,
    ACTION_STATUS_DONE,
    ACTION_STATUS_CANCELED;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
