/*
 * Two choices: reject everything, or confirm only the selected entries; ConfirmChoiceMap turns
 * them into switch cases.
 */
package app.delivery6;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ConfirmChoice {
   REJECT_ALL,
   CONFIRM_SELECTED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
