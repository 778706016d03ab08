/*
 * Holds one item of eight nullable public fields that NorvifenResponseItemSerializer fills and
 * reads. The constructor decides, field by field, from a presence mask whether to keep each
 * argument.
 */
package logistics.entities;

import kotlinx.serialization.Serializable;

@Serializable
public final class NorvifenResponseItem {
   /**
    * Shared accessor for the serializer, reached as NorvifenResponseItem.Companion.
    */
   public static final NorvifenResponseItemCompanion Companion = new NorvifenResponseItemCompanion();
   public final Double amount;
   public final Boolean isDeleted;
   public final Long pretensionId;
   public final Long ropId;
   public final Long shkId;
   public final Integer pretensionType;
   public final String comment;
   public final String createDt;

   // Each bit of the mask tells whether the matching field was present.
   public NorvifenResponseItem(int mask, Long pretensionId, Long shkId, String createDt, Double amount, String comment, Boolean isDeleted, Integer pretensionType, Long ropId) {
      // A clear bit forces null even if a value was passed. Example: mask 5 keeps pretensionId
      // (bit 1) and createDt (bit 4), and the other six fields end null.
      if ((mask & 1) == 0) {
         this.pretensionId = null;
      } else {
         this.pretensionId = pretensionId;
      }

      if ((mask & 2) == 0) {
         this.shkId = null;
      } else {
         this.shkId = shkId;
      }

      if ((mask & 4) == 0) {
         this.createDt = null;
      } else {
         this.createDt = createDt;
      }

      if ((mask & 8) == 0) {
         this.amount = null;
      } else {
         this.amount = amount;
      }

      if ((mask & 16) == 0) {
         this.comment = null;
      } else {
         this.comment = comment;
      }

      if ((mask & 32) == 0) {
         this.isDeleted = null;
      } else {
         this.isDeleted = isDeleted;
      }

      if ((mask & 64) == 0) {
         this.pretensionType = null;
      } else {
         this.pretensionType = pretensionType;
      }

      // Bit 128 is the highest one tested, so any higher bits in mask have no effect.
      if ((mask & 128) == 0) {
         this.ropId = null;
      } else {
         this.ropId = ropId;
      }

   }
}
