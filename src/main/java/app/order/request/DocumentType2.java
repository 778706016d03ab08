/*
 * Enumerates eight document kinds and exposes them through getEntries, as a list built once from
 * values() in declaration order.
 */
package app.order.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentType2 {
    PASSPORT_MAIN,
    PASSPORT_BACK,
    PASSPORT_REGISTRATION,
    PASSPORT_SELFIE,
    DRIVER_LICENSE,
    POWER_FRONT_SIDE,
    POWER_BACK_SIDE,
    RESIDENCE_PERMIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    DocumentType2() {
    }
}
