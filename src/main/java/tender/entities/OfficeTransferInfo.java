/*
 * Holds three optional values from the input, each stored only when its mask bit is set and null
 * otherwise.
 */
package tender.entities;

import kotlinx.serialization.Serializable;

@Serializable
public final class OfficeTransferInfo {
   public static final ReserveGateForStaffResponseCompanion Companion = new ReserveGateForStaffResponseCompanion();
   public final Long count;
   public final Boolean enabled;
   public final String label;

   // bits of mask tell which fields were present in the input
   public OfficeTransferInfo(int mask, Boolean enabled, Long count, String label) {
      // Bits map as 1 to label, 2 to count and 4 to enabled, so mask 5 keeps label and enabled and
      // leaves count null.
      if ((mask & 1) == 0) {
         this.label = null;
      } else {
         this.label = label;
      }

      if ((mask & 2) == 0) {
         this.count = null;
      } else {
         this.count = count;
      }

      if ((mask & 4) == 0) {
         this.enabled = null;
      } else {
         this.enabled = enabled;
      }
   }
}
