/*
 * Five module categories, with a cached EnumEntries list built from values().
 */
package app.qrcode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ModuleKind {
    POSITION_PROBE,
    POSITION_ADJUST,
    TIMING_PATTERN,
    DEFAULT,
    MARGIN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
