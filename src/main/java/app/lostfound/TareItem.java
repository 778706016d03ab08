/*
 * Immutable record of a tare id, a destination office id and a price, read and written by
 * TareItemSerializer. Equality and hash code use all three fields.
 */
package app.lostfound;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TareItem {
   public static final TareItemCompanion Companion = new TareItemCompanion();
   public final long tareId;
   public final long dstOfficeId;
   public final double price;

   /**
    * Deserialization constructor: seen holds bit 1 for tareId, 2 for dstOfficeId and 4 for price.
    * For example, seen 5 means dstOfficeId was missing and raises the missing-field exception.
    */
   public TareItem(int seen, long tareId, long dstOfficeId, double price) {
      // all three fields are required
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, TareItemSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.tareId = tareId;
      this.dstOfficeId = dstOfficeId;
      this.price = price;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TareItem)) {
         return false;
      } else {
         TareItem item = (TareItem) other;
         if (this.tareId != item.tareId) {
            return false;
         } else if (this.dstOfficeId != item.dstOfficeId) {
            return false;
         } else {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Double.hashCode.
            return Double.compare(this.price, item.price) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return ((Long.hashCode(this.tareId) * 31 + Long.hashCode(this.dstOfficeId)) * 31 + Double.hashCode(this.price));
   }

   @Override
   public final String toString() {
      return "TareItem(tareId=" + this.tareId + ", dstOfficeId=" + this.dstOfficeId + ", price=" + this.price + ")";
   }

   /**
    * Direct constructor with no presence check.
    */
   public TareItem(long tareId, long dstOfficeId, double price) {
      this.tareId = tareId;
      this.dstOfficeId = dstOfficeId;
      this.price = price;
   }
}
