/*
 * Holds the same four constants in the same order as AssignmentState, but as a separate type that
 * cannot be swapped for it.
 */
package app.cart.model;

/**
 * Represents AssignmentStatus entity.
 */
public enum AssignmentStatus {
    UNSPECIFIED, UNASSIGNED, ASSIGNED, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
