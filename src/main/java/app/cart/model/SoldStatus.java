/*
 * Lists sale outcomes, from ALL_SOLD and SOLD through POSTPONE, REJECTED and NO_ANSWER.
 */
package app.cart.model;

/**
 * Represents SoldStatus entity.
 */
public enum SoldStatus {
    UNSPECIFIED, ALL_SOLD, SOLD, CONFIRMED, POSTPONE, REJECTED, NO_ANSWER, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
