package app.checkout.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Tare kinds. $ENTRIES keeps the declaration order of values().
 */
public enum TareType {
    BOX,
    CONTAINER,
    MARKET_PLACE,
    WB_GI,
    CBB,
    TST;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    private TareType() {
    }
}
