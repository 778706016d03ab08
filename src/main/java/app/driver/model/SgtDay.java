/*
 * Value describing one date with its DayStatus and an optional SizeType. Equality and hashing use
 * all three fields.
 */
package app.driver.model;

import kotlinx.datetime.LocalDate;

public final class SgtDay {
   public final LocalDate date;
   public final DayStatus status;
   public final SizeType sizeType;

   /**
    * Arguments come in status, size, date order, while the fields and toString list date first.
    */
   public SgtDay(DayStatus status, SizeType sizeType, LocalDate date) {
      this.date = date;
      this.status = status;
      this.sizeType = sizeType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SgtDay)) {
         return false;
      } else {
         SgtDay day = (SgtDay)other;
         if (!this.date.equals(day.date)) {
            return false;
         } else if (this.status != day.status) {
            return false;
         } else {
            // Enum constants are singletons, so identity comparison is enough for status and
            // sizeType, and two null sizeTypes count as equal.
            return this.sizeType == day.sizeType;
         }
      }
   }

   @Override
   public final int hashCode() {
      // kotlinx LocalDate hashes as the java.time date it wraps, so date must be non-null.
      int result = this.date.hashCode();
      result = result * 31 + this.status.hashCode();
      // A null sizeType contributes 0, which keeps hashing consistent with equals, while status
      // must be non-null.
      return result * 31 + (this.sizeType == null ? 0 : this.sizeType.hashCode());
   }

   @Override
   public final String toString() {
      return "SgtDay(date=" + this.date + ", status=" + this.status + ", sizeType=" + this.sizeType + ")";
   }
}
