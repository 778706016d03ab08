/*
 * Three alert states with ordinals 0, 1 and 2 in declaration order, plus entries for Kotlin's enum
 * entries API.
 */
package model.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlertStatus {
    NEW,
    ACKNOWLEDGED,
    ARCHIVED;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
