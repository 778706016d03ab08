package app.items;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum ScanPrompt {
   IM_HERE,
   ALL_LOADING,
   CONTINUE_SCANNING;

   private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
