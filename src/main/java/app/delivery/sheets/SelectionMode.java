/*
 * Two choices for which entries to show, with $ENTRIES built once from values() when the class
 * loads.
 */
package app.delivery.sheets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionMode {
   ALL,
   EXCEPT_DONE;

   private static final EnumEntries $ENTRIES;

   static {
      SelectionMode[] constants = values();
      $ENTRIES = EnumEntriesKt.enumEntries(constants);
   }
}
