/*
 * Five scan outcome kinds: success, image, box success, box warning and warning.
 */
package app.scan2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScanResult {
    SUCCESS,
    IMAGE,
    BOX_SUCCESS,
    BOX_WARNING,
    WARNING


    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
