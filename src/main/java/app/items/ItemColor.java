/*
 * Three fixed item colors; $ENTRIES holds them in declaration order as a Kotlin entries list.
 */
package app.items;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemColor {
   Green,
   Orange,
   Primary;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
