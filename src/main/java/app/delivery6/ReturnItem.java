/*
 * Describes one route package in a returns list with three flags: defective, seller and selected.
 * All four fields take part in equality and hashing, so toggling selection produces an instance
 * that is unequal and hashes differently.
 */
package app.delivery6;

import app.cart.model.RoutePackage;
import app.coroutine5.LayoutUtils;
import adapters.AdapterFactories;

public final class ReturnItem {

   public final RoutePackage routePackage;

   public final boolean isDefective;

   public final boolean isSeller;

   public final boolean isSelected;

   public ReturnItem(RoutePackage routePackage, boolean isDefective, boolean isSeller, boolean isSelected) {
      this.routePackage = routePackage;
      this.isDefective = isDefective;
      this.isSeller = isSeller;
      this.isSelected = isSelected;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if(this != o) {
         matches: {
            if(o instanceof ReturnItem) {
               ReturnItem other = (ReturnItem)o;
               // The package is compared first; a null routePackage on this side throws instead of
               // returning false.
               if(this.routePackage.equals(other.routePackage) && this.isDefective == other.isDefective && this.isSeller == other.isSeller && this.isSelected == other.isSelected) {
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
      // Folds the package hash with isDefective and then isSeller through LayoutUtils.hashBoolean,
      // using multiplier 31 each time. It then adds Boolean.hashCode(isSelected), which is 1231 or
      // 1237.
      return Boolean.hashCode(this.isSelected) + LayoutUtils.hashBoolean(LayoutUtils.hashBoolean(packageHash * 31, 31, this.isDefective), 31, this.isSeller);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ClientReturnItem(routePackage=");
      builder.append(this.routePackage);
      builder.append(", isDefective=");
      builder.append(this.isDefective);
      builder.append(", isSeller=");
      builder.append(this.isSeller);
      builder.append(", isSelected=");
      // AdapterFactories.appendBooleanAndSuffix appends the last flag and the closing parenthesis,
      // and returns the finished String.
      return AdapterFactories.appendBooleanAndSuffix(builder, this.isSelected, ")");
   }
}
