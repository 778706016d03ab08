package app.driver.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum SizeType {
   /**
    * Ordinals follow the declaration order, and entries mirrors it.
    */
   SGT,
   MGT;

   private static final EnumEntries entries = new EnumEntriesList(values());
}
