/*
 * Three result states; the entries list follows declaration order: DELIVERY, LOCK, INSTRUCTION.
 */
package app.ui7;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResultState {
    DELIVERY,
    LOCK,
    INSTRUCTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
