/*
 * Serializable immutable record of three long time readings, monotonic, server and boot, with
 * field equality and a 31-based hash. The static Companion hands out TimeStateSerializer, which
 * calls the four-argument constructor after decoding. That constructor also receives a bitmask of
 * the fields that were actually read.
 */
package app.time;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TimeState {

   public static final TimeStateCompanion Companion = new TimeStateCompanion();
   public final long monotonicTime;
   public final long serverTime;
   public final long bootTime;

   // Deserialization constructor: all three fields must have been read
   public TimeState(int seenFields, long monotonicTime, long serverTime, long bootTime) {
      // seenFields has bits 0, 1 and 2 set for monotonicTime, serverTime and bootTime. All three
      // must be present: a mask of 0x5 lacks serverTime and fails. The library helper throws, so
      // the throw null after it is not reached.
      if (7 != (seenFields & 0x7)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 0x7, TimeStateSerializer.instance.getDescriptor());
         throw null;
      }
      this.monotonicTime = monotonicTime;
      this.serverTime = serverTime;
      this.bootTime = bootTime;
   }

   public TimeState(final long monotonicTime, final long serverTime, final long bootTime) {
      this.monotonicTime = monotonicTime;
      this.serverTime = serverTime;
      this.bootTime = bootTime;
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TimeState)) {
         return false;
      } else {
         TimeState other = (TimeState) o;
         if (this.monotonicTime != other.monotonicTime) {
            return false;
         } else if (this.serverTime != other.serverTime) {
            return false;
         } else {
            return this.bootTime == other.bootTime;
         }
      }
   }

   @Override
   public int hashCode() {
      // Computed as (monotonic*31 + server)*31 + boot, with each term taken from Long.hashCode.
      return java.lang.Long.hashCode(this.bootTime) + (java.lang.Long.hashCode(this.monotonicTime) * 31 + java.lang.Long.hashCode(this.serverTime)) * 31;
   }

   @Override
   public String toString() {
      return "TimeState(monotonicTime=" + this.monotonicTime + ", serverTime=" + this.serverTime + ", bootTime=" + this.bootTime + ")";
   }
}
