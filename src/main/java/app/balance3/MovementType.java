/*
 * Enumerates four movement kinds with no data attached; ENTRIES caches the list built from
 * values().
 */
package app.balance3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MovementType {

    FROM_WAREHOUSE,

    TO_WAREHOUSE,

    WAREHOUSE_TO_WAREHOUSE,

    TRANSPORT_REQUEST;

    private static final EnumEntries<MovementType> ENTRIES = EnumEntriesKt.enumEntries(values());

    MovementType() {
    }
}
