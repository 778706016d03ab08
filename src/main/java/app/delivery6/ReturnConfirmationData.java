/*
 * Holds the confirmation items to show and whether they are still loading. Two instances are equal
 * when both lists hold equal items in the same order and the loading flags match.
 */
package app.delivery6;

import java.util.List;

public final class ReturnConfirmationData {

   public final List<ReturnConfirmationItem> items;

   public final boolean isLoading;

   public ReturnConfirmationData(List<ReturnConfirmationItem> items, boolean isLoading) {
      this.items = items;
      this.isLoading = isLoading;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if(this != o) {
         matches: {
            if(o instanceof ReturnConfirmationData) {
               ReturnConfirmationData other = (ReturnConfirmationData)o;
               // items must be non-null, since its equals is called directly; List equality
               // depends on element order.
               if(this.items.equals(other.items) && this.isLoading == other.isLoading) {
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
      int itemsHash = this.items.hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false, so items hash 1 with isLoading
      // false gives 31 + 1237 = 1268.
      return Boolean.hashCode(this.isLoading) + itemsHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ClientReturnConfirmationData(items=");
      builder.append(this.items);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(")");
      return builder.toString();
   }
}
