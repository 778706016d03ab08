/*
 * Lists the states of a delivery task, from NEW through COMPLETED or CANCELED.
 */
package app.cart.model;

/**
 * Represents DeliveryTaskState entity.
 */
public enum DeliveryTaskState {
    UNSPECIFIED, NEW, ASSIGNED, IN_PROGRESS, COMPLETED, CANCELED, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
