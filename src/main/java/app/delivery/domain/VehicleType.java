/*
 * Four vehicle kinds whose ordinals VehicleTypeMapping turns into switch case numbers.
 */
package app.delivery.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VehicleType {
  TRUCK,
  TRAILER,
  SEMI_TRAILER,
  VAN;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
