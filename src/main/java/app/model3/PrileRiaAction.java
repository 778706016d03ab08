/*
 * Single constant, REOPEN_WAY_SHEET, with no data attached.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrileRiaAction {
    REOPEN_WAY_SHEET;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
