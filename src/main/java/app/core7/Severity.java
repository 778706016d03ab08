/*
 * Three severity levels; ENTRIES lists the constants in declaration order.
 */
package app.core7;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Severity {
    WARNING,

    ERROR,

    HIDDEN;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}
