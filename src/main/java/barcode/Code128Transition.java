/*
 * Switch chosen by Code128Optimizer at a position: to A, B or C, a shift, or none.
 */
package barcode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Code128Transition {
    A,
    B,
    C,
    SHIFT,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
