/*
 * Holds a gate name and an expiry value that must both have been read, as shown by the low two
 * mask bits.
 */
package tender.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReserveGateResponse {
   public static final ReserveGateResponseCompanion Companion = new ReserveGateResponseCompanion();
   public final long expireSecond;
   public final String gateName;

   public ReserveGateResponse(String gateName, int mask, long expireSecond) {
      // both fields are required
      if (3 != (mask & 3)) {
         // For mask 1, where only gate_name was read, 1 & 3 is 1, so construction stops here.
         PluginExceptionsKt.throwMissingFieldException(mask, 3, ReserveGateResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.gateName = gateName;
      this.expireSecond = expireSecond;
   }
}
