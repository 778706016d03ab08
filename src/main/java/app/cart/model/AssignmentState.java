/*
 * Lists the assignment states UNASSIGNED and ASSIGNED, plus UNSPECIFIED and UNKNOWN.
 */
package app.cart.model;

/**
 * Represents AssignmentState entity.
 */
public enum AssignmentState {
    UNSPECIFIED, UNASSIGNED, ASSIGNED, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
