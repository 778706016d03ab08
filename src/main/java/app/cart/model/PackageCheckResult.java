/*
 * Lists the package check outcomes MISMATCH and BAD_PACKAGE, plus UNSPECIFIED and UNKNOWN.
 */
package app.cart.model;

/**
 * Represents PackageCheckResult entity.
 */
public enum PackageCheckResult {
    UNSPECIFIED, MISMATCH, BAD_PACKAGE, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
