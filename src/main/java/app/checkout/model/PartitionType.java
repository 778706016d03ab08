/*
 * Declares eight partition kinds as enum constants, with $ENTRIES giving an EnumEntries view of
 * values() in declaration order.
 */
package app.checkout.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PartitionType {
    PARTITION_WAY_SHEET,
    PARTITION_WAY_SHEET_TITLE,
    PARTITION_WAY_SHEET_OFFICE,
    PARTITION_WAY_SHEET_BOXES,
    PARTITION_GEO,
    PARTITION_TTN,
    PARTITION_RETURNS,
    PARTITION_RETURN_TARES_LIST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private PartitionType() {
    }
}
