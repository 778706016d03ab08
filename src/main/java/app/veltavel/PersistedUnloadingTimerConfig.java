/*
 * Immutable, serializable record of an unloading timer: a delivery id, an end time and a full
 * time, all longs. One constructor is for direct use, while the other takes a bit mask of the
 * fields a decoder actually read and rejects incomplete input. equals, hashCode and toString all
 * cover the same three fields, so equal configs hash alike.
 */
package app.veltavel;

import text.ServiceLocator;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PersistedUnloadingTimerConfig {
   public static final PersistedUnloadingTimerConfigCompanion Companion = new PersistedUnloadingTimerConfigCompanion();
   public final long deliveryId;
   public final long endTime;
   public final long fullTime;

   public PersistedUnloadingTimerConfig(int seen1, long deliveryId, long endTime, long fullTime) {
      // all three fields are required
      if (7 != (seen1 & 7)) {
         // Bits 1, 2 and 4 stand for deliveryId, endTime and fullTime; for example seen1 = 5 lacks
         // endTime, 5 & 7 = 5, so the missing-field exception is raised and no object is built.
         PluginExceptionsKt.throwMissingFieldException(seen1, 7, PersistedUnloadingTimerConfigSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.deliveryId = deliveryId;
      this.endTime = endTime;
      this.fullTime = fullTime;
   }

   public PersistedUnloadingTimerConfig(long deliveryId, long endTime, long fullTime) {
      this.deliveryId = deliveryId;
      this.endTime = endTime;
      this.fullTime = fullTime;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PersistedUnloadingTimerConfig)) {
         return false;
      } else {
         PersistedUnloadingTimerConfig config = (PersistedUnloadingTimerConfig)other;
         if (this.deliveryId != config.deliveryId) {
            return false;
         } else if (this.endTime != config.endTime) {
            return false;
         } else {
            return this.fullTime == config.fullTime;
         }
      }
   }

   public int hashCode() {
      // Folds deliveryId's hash, multiplied by 31, with endTime through hashLong, then adds
      // fullTime's hash.
      int hash = ServiceLocator.hashLong(Long.hashCode(this.deliveryId) * 31, 31, this.endTime);
      return Long.hashCode(this.fullTime) + hash;
   }

   public String toString() {
      return ServiceLocator.builderOf("PersistedUnloadingTimerConfig(deliveryId=", this.deliveryId, ", endTime=").append(this.endTime).append(", fullTime=").append(this.fullTime).append(")").toString();
   }
}
