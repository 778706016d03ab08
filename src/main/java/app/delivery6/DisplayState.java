/*
 * Three display states; ReturnItemComparator ranks a point in the Info state second.
 */
package app.delivery6;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DisplayState {
   Info,
   Loading,
   Unloading;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
