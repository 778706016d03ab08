/*
 * Lists task states (unspecified, assigned, in progress, completed, canceled). It also keeps a
 * kotlinx enum serializer for them that is built lazily and handed out through
 * Companion.serializer().
 */
package app.driver.model;

import app.support.AppSupportUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.Serializable;

@Serializable
public enum TaskStatus {
   UNSPECIFIED,
   ASSIGNED,
   IN_PROGRESS,
   COMPLETED,
   CANCELED;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   public static final TaskStatusSerializer Companion = new TaskStatusSerializer();
   /**
    * The lambda runs only on the first read of the delegate, and the serial name given here, not
    * the class name, is the one formats see.
    */
   private static final Lazy cachedSerializer$delegate = AppSupportUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.entities.model.clientGateway.ActiveTaskStatus", values()));

   public static final Lazy getCachedSerializerDelegate() {
      return cachedSerializer$delegate;
   }
}
