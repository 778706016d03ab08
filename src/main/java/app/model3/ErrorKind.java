/*
 * Two constants, TIMEOUT and SERVER, with no data attached.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorKind {
    TIMEOUT,
    SERVER;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
