/*
 * Pairs one route package with a defect flag as an immutable value. Equality and hashing use both
 * fields, so the same package marked defective and not defective gives two unequal items.
 */
package app.delivery6;

import app.cart.model.RoutePackage;

public final class ReturnConfirmationItem {

   public final RoutePackage routePackage;

   public final boolean isDefective;

   public ReturnConfirmationItem(RoutePackage routePackage, boolean isDefective) {
      this.routePackage = routePackage;
      this.isDefective = isDefective;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if(this != o) {
         matches: {
            if(o instanceof ReturnConfirmationItem) {
               ReturnConfirmationItem other = (ReturnConfirmationItem)o;
               // routePackage must be non-null on this side; its own equals decides whether the
               // packages match.
               if(this.routePackage.equals(other.routePackage) && this.isDefective == other.isDefective) {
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
      int packageHash = this.routePackage.hashCode();
      // For example, packageHash 10 with isDefective true gives 10*31 + 1231 = 1541.
      return Boolean.hashCode(this.isDefective) + packageHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ClientReturnConfirmationItem(routePackage=");
      builder.append(this.routePackage);
      builder.append(", isDefective=");
      builder.append(this.isDefective);
      builder.append(")");
      return builder.toString();
   }
}
