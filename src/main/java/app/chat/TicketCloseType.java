/*
 * Three-constant enum; $ENTRIES wraps values() as a Kotlin entries list in declaration order.
 */
package app.chat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketCloseType {
    SUPPORT_OPEN,
    SUPPORT_CLOSE,
    COURIER_CLOSE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
