/*
 * Two instruction kinds, with an EnumEntries list built once from values() when the class loads.
 */
package app.returns3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InstructionType {
    SALE_INSTRUCTIONS,
    LOADING_INSTRUCTIONS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
