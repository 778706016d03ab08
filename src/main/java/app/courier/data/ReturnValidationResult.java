/*
 * Lists four return validation outcomes, including UNSPECIFIED and UNKNOWN; $ENTRIES keeps them in
 * declaration order.
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReturnValidationResult {
    UNSPECIFIED,
    MISMATCH,
    BAD_PACKAGE,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ReturnValidationResult() {
    }
}
