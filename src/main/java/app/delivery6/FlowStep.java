/*
 * Four flow steps, SCAN, PHOTO, NEXT and FINISH, whose ordinals follow this order.
 */
package app.delivery6;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FlowStep {
   SCAN,
   PHOTO,
   NEXT,
   FINISH;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
