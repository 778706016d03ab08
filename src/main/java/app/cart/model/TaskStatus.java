/*
 * Lists the task progress states TO_DO, DOING, DONE and CANCELED, plus UNSPECIFIED and UNKNOWN.
 */
package app.cart.model;

/**
 * Represents TaskStatus entity.
 */
public enum TaskStatus {
    UNSPECIFIED, TO_DO, DOING, DONE, CANCELED, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
