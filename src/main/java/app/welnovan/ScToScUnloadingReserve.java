/*
 * Serializable flow step holding two longs, timeLeft and reserveScId, with value-based equals,
 * hashCode and toString. The mask constructor is the deserialization path: it needs bits 0 and 1
 * both set. Otherwise it reports the missing fields through throwMissingFieldException, using the
 * descriptor from ScToScUnloadingReserveSerializer.
 */
package app.welnovan;

import text.ServiceLocator;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ScToScUnloadingReserve implements FlowStep {
   public static final ScToScUnloadingReserveCompanion Companion = new ScToScUnloadingReserveCompanion();
   public final long reserveScId;
   public final long timeLeft;

   // seenMask holds one bit per element found while deserializing
   public ScToScUnloadingReserve(int seenMask, long timeLeft, long reserveScId) {
      // Example: a mask of 1 gives 1 & 3 = 1, not 3, so construction fails; any extra higher bits
      // are ignored.
      if (3 != (seenMask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ScToScUnloadingReserveSerializer.INSTANCE.getDescriptor());
         // the call above always throws
         throw null;
      }
      this.timeLeft = timeLeft;
      this.reserveScId = reserveScId;
   }

   /**
    * Direct constructor; it performs no mask check.
    */
   public ScToScUnloadingReserve(long timeLeft, long reserveScId) {
      this.timeLeft = timeLeft;
      this.reserveScId = reserveScId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScToScUnloadingReserve)) {
         return false;
      } else {
         ScToScUnloadingReserve reserve = (ScToScUnloadingReserve)other;
         if (this.timeLeft != reserve.timeLeft) {
            return false;
         } else {
            return this.reserveScId == reserve.reserveScId;
         }
      }
   }

   public int hashCode() {
      // Combines both fields as 31 * hash(timeLeft) + hash(reserveScId), the same two fields that
      // equals compares.
      int hash = Long.hashCode(this.timeLeft);
      return hash * 31 + Long.hashCode(this.reserveScId);
   }

   public String toString() {
      return ServiceLocator.concat5("ScToScUnloadingReserve(timeLeft=", this.timeLeft, ", reserveScId=", this.reserveScId, ")");
   }
}
