/*
 * Four diagnostic targets; getEntries exposes them as a read-only list in declaration order.
 */
package diagnostics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiagnosticTarget {

    LOG,

    IMAGES,

    STORE,

    EPD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

}
