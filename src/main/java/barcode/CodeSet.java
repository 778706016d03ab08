/*
 * Code 128 sets; each ordinal selects a row of the optimizer tables.
 */
package barcode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CodeSet {
    A,
    B,
    C,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
