/*
 * Separates deliveries from returns, with UNSPECIFIED and UNKNOWN as extra values.
 */
package app.cart.model;

/**
 * Represents DeliveryKind entity.
 */
public enum DeliveryKind {
    UNSPECIFIED, DELIVERY, RETURN, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
