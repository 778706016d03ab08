/*
 * Enumerates four place kinds with no extra data; ENTRIES caches the list from values().
 */
package app.balance3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaceType {

    BOX,

    CONTAINER,

    MARKET_PLACE,

    WB_GI;

    private static final EnumEntries<PlaceType> ENTRIES = EnumEntriesKt.enumEntries(values());

    PlaceType() {
    }
}
