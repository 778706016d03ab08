/*
 * Three fixed scan prompts; $ENTRIES lists them in declaration order for Kotlin's entries access.
 */
package app.items;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScanPrompt {
   IM_HERE,
   ALL_LOADING,
   CONTINUE_SCANNING;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
