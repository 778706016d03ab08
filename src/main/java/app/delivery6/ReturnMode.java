package app.delivery6;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ReturnMode {
   RETURNS,
   REJECTS,
   MIXED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
