package app.delivery6;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Outcome categories of a scan, separating plain and box results.
 */
public enum ScanResultKind {
   SUCCESS,
   IMAGE,
   BOX_SUCCESS,
   BOX_WARNING,
   WARNING;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
