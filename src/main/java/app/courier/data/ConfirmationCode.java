/*
 * Closed set of confirmation outcomes, from UNSPECIFIED first to UNKNOWN last, with an entries
 * list built from values().
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConfirmationCode {
    UNSPECIFIED,
    CONFIRMED,
    NO_ANSWER,
    REJECT,
    POSTPONE,
    REJECT_WITHOUT_CODE,
    POSTPONE_WITHOUT_CODE,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ConfirmationCode() {
    }
}
