/*
 * Two kinds, PICKUP and RETURN, with $ENTRIES holding the values() list.
 */
package app.delivery.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EvreTroType {
  PICKUP,
  RETURN;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
