/*
 * Two display modes, map or list, with $ENTRIES built once from values() when the enum loads.
 */
package app.delivery.sheets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewMode {
   MAP,
   LIST;

   private static final EnumEntries $ENTRIES;

   static {
      ViewMode[] constants = values();
      $ENTRIES = EnumEntriesKt.enumEntries(constants);
   }
}
