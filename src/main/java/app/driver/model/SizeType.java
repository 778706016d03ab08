package app.driver.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SizeType {
   /**
    * Ordinals follow the declaration order, and entries mirrors it.
    */
   SGT,
   MGT;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
