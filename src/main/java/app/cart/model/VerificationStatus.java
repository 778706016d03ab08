/*
 * Lists the verification outcomes DENIED, VERIFIED, VERIFYING, MISSING and UNVERIFIED, with no
 * UNKNOWN fallback.
 */
package app.cart.model;

/**
 * Represents VerificationStatus entity.
 */
public enum VerificationStatus {
    DENIED, VERIFIED, VERIFYING, MISSING, UNVERIFIED, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
