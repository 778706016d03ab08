package app.driver.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncState {
   /**
    * Ordinals follow the declaration order.
    */
   SYNC_WAIT,
   SYNC_SUCCESS,
   SYNC_ERROR;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
