/*
 * Two-state enum, ACCEPTED or CHECKED, whose serializer is an EnumSerializer built on first
 * request and kept afterwards; the companion reaches it through getCachedSerializer.
 */
package app.delivery.domain;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.support.AppSupportUtils;

@Serializable
public enum AcceptanceStatus {
  ACCEPTED,
  CHECKED;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static final AcceptanceStatusCompanion Companion = new AcceptanceStatusCompanion();

  /**
   * PUBLICATION mode lets concurrent first callers each build a serializer, but only one result is
   * kept and returned.
   */
  private static final Lazy cachedSerializerDelegate = AppSupportUtils.createLazy(
    LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("app.delivery.domain.AcceptanceStatus", values())
  );

  public static Lazy getCachedSerializer() {
    return cachedSerializerDelegate;
  }
}
