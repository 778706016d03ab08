/*
 * Timing of an action's interval: unspecified, pending, on time or overdue.
 */
package app.shipment2;

public enum IntervalStatus {
    INTERVAL_STATUS_UNSPECIFIED,
    INTERVAL_STATUS_PENDING,
    INTERVAL_STATUS_ON_TIME,
    INTERVAL_STATUS_OVERDUE;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
