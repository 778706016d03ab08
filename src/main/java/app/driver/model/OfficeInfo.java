/*
 * Value pairing an office id with its list of week days, with equality, hashing and printing over
 * both fields.
 */
package app.driver.model;

import java.util.ArrayList;

public final class OfficeInfo {
   public final long id;
   public final ArrayList weekDays;

   public OfficeInfo(long id, ArrayList weekDays) {
      this.id = id;
      this.weekDays = weekDays;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OfficeInfo)) {
         return false;
      } else {
         OfficeInfo info = (OfficeInfo)other;
         if (this.id != info.id) {
            return false;
         } else {
            return this.weekDays.equals(info.weekDays);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: id 5 with an empty list gives 5*31 + 1 = 156, since Long.hashCode(5) is 5 and an
      // empty ArrayList hashes to 1.
      return Long.hashCode(this.id) * 31 + this.weekDays.hashCode();
   }

   @Override
   public final String toString() {
      return "OfficeInfo(id=" + this.id + ", weekDays=" + this.weekDays + ")";
   }
}
