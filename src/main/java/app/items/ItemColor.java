package app.items;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum ItemColor {
   Green,
   Orange,
   Primary;

   private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
