/*
 * UI action that carries a tab index. Two instances are equal exactly when their indexes match,
 * and the hash follows the index, so equal actions hash alike.
 */
package app.delivery.sheets;

import app.core.coroutines.UiAction;
import text.ServiceLocator;

public final class OnTabChange implements UiAction {
   public final int index;

   public OnTabChange(int index) {
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if(this != other) {
         if(other instanceof OnTabChange) {
            OnTabChange tab = (OnTabChange)other;
            same = this.index == tab.index;
            return same;
         } else {
            same = false;
            return same;
         }
      }

      same = true;
      return same;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      // Builds the text through ServiceLocator.describe from the index and the given prefix and
      // suffix pieces.
      return ServiceLocator.describe(this.index, "OnTabChange(index=", ")");
   }
}
