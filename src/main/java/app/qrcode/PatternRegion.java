/*
 * Eleven position constants (four corners, four edge midpoints, CENTER, MARGIN and UNKNOWN) plus a
 * cached EnumEntries list built from values().
 */
package app.qrcode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PatternRegion {
    TOP_LEFT_CORNER,
    TOP_RIGHT_CORNER,
    TOP_MID,
    LEFT_MID,
    RIGHT_MID,
    CENTER,
    BOTTOM_LEFT_CORNER,
    BOTTOM_RIGHT_CORNER,
    BOTTOM_MID,
    MARGIN,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
