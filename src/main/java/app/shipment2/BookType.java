/*
 * Kinds of booking, unspecified first, then WB office, seller and OSM.
 */
package app.shipment2;

public enum BookType {
    BOOK_TYPE_UNSPECIFIED,
    BOOK_TYPE_WB_OFFICE,
    BOOK_TYPE_SELLER,
    BOOK_TYPE_OSM;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
