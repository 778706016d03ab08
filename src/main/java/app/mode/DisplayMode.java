/*
 * Two display modes, Real and Virtual, with their entries list built once from values().
 */
package app.mode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplayMode {
    Real,
    Virtual;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
