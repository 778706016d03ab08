/*
 * Two notification states; $ENTRIES holds them as a Kotlin EnumEntries list.
 */
package app.notify.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotifyParams {

  READY_LOADING,
  WAREHOUSE_NOT_ENABLE;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
