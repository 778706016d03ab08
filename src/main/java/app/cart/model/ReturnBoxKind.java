/*
 * Lists the three return box kinds MPB, RCL and RETURN, with no UNKNOWN fallback.
 */
package app.cart.model;

/**
 * Represents ReturnBoxKind entity.
 */
public enum ReturnBoxKind {
    MPB, RCL, RETURN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
