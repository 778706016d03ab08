package app.notify.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum NotifyParams {

  READY_LOADING,
  WAREHOUSE_NOT_ENABLE;

  /**
   * Built once from values(), so entries follow declaration order.
   */
  private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
