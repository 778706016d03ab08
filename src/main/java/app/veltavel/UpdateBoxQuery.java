/*
 * Value object naming a transfer box, its sync status and a scan date, with equality, hashing and
 * a text form over all three fields.
 */
package app.veltavel;

import app.model.SyncStatus;

public final class UpdateBoxQuery {
   public final long transferBoxId;
   public final SyncStatus boxStatus;
   public final long scanDate;

   public UpdateBoxQuery(long transferBoxId, SyncStatus boxStatus, long scanDate) {
      this.transferBoxId = transferBoxId;
      this.boxStatus = boxStatus;
      this.scanDate = scanDate;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateBoxQuery)) {
         return false;
      } else {
         UpdateBoxQuery query = (UpdateBoxQuery)other;
         if (this.transferBoxId != query.transferBoxId) {
            return false;
         } else if (this.boxStatus != query.boxStatus) {
            return false;
         } else {
            return this.scanDate == query.scanDate;
         }
      }
   }

   public int hashCode() {
      int hash = Long.hashCode(this.transferBoxId);
      // The hash is (h(transferBoxId) * 31 + h(boxStatus)) * 31 + h(scanDate); because it calls
      // boxStatus.hashCode() directly, the status must not be null here.
      int result = (hash * 31 + this.boxStatus.hashCode()) * 31;
      hash = Long.hashCode(this.scanDate);
      return result + hash;
   }

   public String toString() {
      return "UpdateBoxQuery(transferBoxId=" + this.transferBoxId + ", boxStatus=" + this.boxStatus + ", scanDate=" + this.scanDate + ")";
   }
}
