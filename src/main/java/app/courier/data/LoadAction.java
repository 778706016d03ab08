/*
 * Four load action values, plus an entries list built once from values().
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadAction {
   UNSPECIFIED,
   LOAD,
   UNLOAD,
   UNKNOWN;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
