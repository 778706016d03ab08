/*
 * Names the eight assistance requests, with NONE first; $ENTRIES holds every constant in
 * declaration order.
 */
package app.delivery6;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AssistanceRequest {
   NONE,
   CALL,
   MOVE_TO,
   I_AM_HERE,
   CONTINUE_SCAN,
   CONTINUE_SELL,
   PICK_UP_RETURNS,
   CONTINUE_RETURNS;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
