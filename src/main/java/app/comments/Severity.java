/*
 * Four severity levels in the order SUCCESS, WARNING, EXPIRED, CRITICAL; ENTRIES wraps values()
 * once.
 */
package app.comments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Severity {
   SUCCESS,
   WARNING,
   EXPIRED,
   CRITICAL;

   private static final EnumEntries<Severity> ENTRIES = EnumEntriesKt.enumEntries(values());
}
