/*
 * Three constants, INFO_DELIVERY, INFO and TIME; ENTRIES wraps values() as Kotlin EnumEntries in
 * declaration order.
 */
package net.obrodex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InfoKind {
    INFO_DELIVERY,
    INFO,
    TIME,
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
