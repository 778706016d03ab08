/*
 * Immutable value holding one office's return-tare figures: a box kind, a count, how many were
 * scanned, and two flags. equals and hashCode both cover the same six fields, so two states whose
 * fields all match compare equal and hash alike. toString prints those fields in declaration
 * order.
 */
package app.items;

import app.cart.model.ReturnBoxKind;
import app.coroutine5.LayoutUtils;

public final class ReturnTaresItemState {
   public final boolean allSyncSuccess;
   public final int count;
   public final boolean isWarning;
   public final long officeId;
   public final int scanned;
   public final ReturnBoxKind type;

   public ReturnTaresItemState(long officeId, ReturnBoxKind type, int count, int scanned, boolean isWarning, boolean allSyncSuccess) {
      this.officeId = officeId;
      this.type = type;
      this.count = count;
      this.scanned = scanned;
      this.isWarning = isWarning;
      this.allSyncSuccess = allSyncSuccess;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (this != o) {
         if (o instanceof ReturnTaresItemState) {
            ReturnTaresItemState other = (ReturnTaresItemState) o;
            // Two states are equal only when all six fields match, with type compared by identity.
            if (this.officeId == other.officeId && this.type == other.type && this.count == other.count && this.scanned == other.scanned && this.isWarning == other.isWarning && this.allSyncSuccess == other.allSyncSuccess) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is built in field order with a running multiplier of 31. count, scanned and
      // isWarning are folded in through the LayoutUtils helpers using the running hash, and
      // allSyncSuccess is added last with no further multiply.
      int hash = Long.hashCode(this.officeId) * 31;
      // type must be non-null here, because its hashCode is called directly.
      hash = (this.type.hashCode() + hash) * 31;
      hash = LayoutUtils.hashInt(this.count, hash, 31);
      hash = LayoutUtils.hashBoolean(LayoutUtils.hashInt(this.scanned, hash, 961), 31, this.isWarning);
      return Boolean.hashCode(this.allSyncSuccess) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ReturnTaresItemState(officeId=");
      builder.append(this.officeId);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", count=").append(this.count).append(", scanned=").append(this.scanned);
      builder.append(", reward=null, isWarning=").append(this.isWarning).append(", allSyncSuccess=").append(this.allSyncSuccess);
      return builder.append(")").toString();
   }
}
