/*
 * Lists the states a day can be in, from free or selected through booked, assigned and confirmed
 * to on route. It also keeps a kotlinx enum serializer for them, which Companion.serializer()
 * reads from a lazily built cache.
 */
package app.driver.model;

import app.support.AppSupportUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.Serializable;

@Serializable
public enum DayStatus {
   FREE_DAY,
   SELECTED_DAY,
   NOT_ASSIGNED,
   BOOKED_DAY,
   ASSIGNED,
   CONFIRMED,
   ON_ROUTE;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   public static final DayStatusSerializer Companion = new DayStatusSerializer();
   /**
    * The lambda runs only when the delegate is first read, and the serial name passed here, not
    * this enum's class name, is the one formats see.
    */
   private static final Lazy cachedSerializer$delegate = AppSupportUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.model.clientGateway.ShiftTaskStatuses", values()));

   public static final Lazy getCachedSerializerDelegate() {
      return cachedSerializer$delegate;
   }
}
