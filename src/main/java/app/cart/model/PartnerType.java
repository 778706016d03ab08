/*
 * Lists the partner kinds CUSTOMER, WBWH and SELLER, plus UNSPECIFIED and UNKNOWN.
 */
package app.cart.model;

/**
 * Represents PartnerType entity.
 */
public enum PartnerType {
    UNSPECIFIED, CUSTOMER, WBWH, SELLER, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
