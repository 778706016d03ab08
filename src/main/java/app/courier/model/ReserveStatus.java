/*
 * Reservation states; NONE is the fallback CurrentTaskStatusSerializer uses when reserveInfo gives
 * none.
 */
package app.courier.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReserveStatus
{
    NONE,
    PRE_RESERVED,
    QUEUE,
    RESERVED,
    AT_THE_GATE,
    RESERVE_REQUEST,
    GATE_PROBLEM;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
