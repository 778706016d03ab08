/*
 * Lists courier kinds, with COURIER_UNSPECIFIED first and UNKNOWN last among its seven constants.
 */
package app.cart.model;

/**
 * Represents CourierType entity.
 */
public enum CourierType {
    COURIER_UNSPECIFIED, MGT, LML, RETURN, SELLER_SUPPLY, COURIER, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
