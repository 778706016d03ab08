/*
 * Four select outcomes; $ENTRIES caches them as an EnumEntries list built from values().
 */
package app.select;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SelectResult {
   SUCCESSFUL,
   REREGISTER,
   CANCELLED,

   ALREADY_SELECTED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
