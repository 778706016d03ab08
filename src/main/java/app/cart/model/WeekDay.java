/*
 * Lists the seven weekdays from MONDAY to SUNDAY, so ordinal() runs from 0 to 6.
 */
package app.cart.model;

/**
 * Represents WeekDay entity.
 */
public enum WeekDay {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
