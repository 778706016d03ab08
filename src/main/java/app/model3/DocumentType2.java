/*
 * Two constants, DriverLicense and Inn, with no data attached.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentType2 {
    DriverLicense,
    Inn;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
