/*
 * Two view modes, Real and Virtual, with the Kotlin entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewMode {
    Real,
    Virtual;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
