/*
 * Pairs the ids of sold packages with the rejected packages as an immutable value. Equality and
 * hashing use both fields.
 */
package app.delivery6;

import java.util.ArrayList;
import java.util.List;

public final class IssuanceSalePlan {

   public final ArrayList soldPackageIds;

   /**
    * Typed as Object though the constructor takes a List; equals and hashCode still reach the
    * list's own methods through dynamic dispatch.
    */
   public final Object rejectedPackages;

   public IssuanceSalePlan(ArrayList soldPackageIds, List rejectedPackages) {
      this.soldPackageIds = soldPackageIds;
      this.rejectedPackages = rejectedPackages;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if(this != o) {
         matches: {
            if(o instanceof IssuanceSalePlan) {
               IssuanceSalePlan other = (IssuanceSalePlan)o;
               // This object's two fields must be non-null; a null here throws instead of
               // returning false.
               if(this.soldPackageIds.equals(other.soldPackageIds) && this.rejectedPackages.equals(other.rejectedPackages)) {
                  break matches;
               }
            }

            return false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int soldHash = this.soldPackageIds.hashCode();
      int rejectedHash = this.rejectedPackages.hashCode();
      // For example, soldHash 2 and rejectedHash 5 give 5 + 2*31 = 67.
      return rejectedHash + soldHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GalriVioSalePlan(soldPackageIds=");
      builder.append(this.soldPackageIds);
      builder.append(", rejectedPackages=");
      builder.append(this.rejectedPackages);
      builder.append(")");
      return builder.toString();
   }
}
