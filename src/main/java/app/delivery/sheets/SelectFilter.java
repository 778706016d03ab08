/*
 * UI action that carries a SelectionMode. Equality compares the mode by reference, which for enum
 * constants means the same constant, and the hash is the mode's own hash.
 */
package app.delivery.sheets;

import app.core.coroutines.UiAction;

public final class SelectFilter implements UiAction {
   public final SelectionMode filter;

   public SelectFilter(SelectionMode filter) {
      this.filter = filter;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if(this != other) {
         if(other instanceof SelectFilter) {
            SelectFilter selectFilter = (SelectFilter)other;
            same = this.filter == selectFilter.filter;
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
      return this.filter.hashCode();
   }

   @Override
   public final String toString() {
      // Produces text such as SelectFilter(filter=ALL), since SelectionMode prints its constant's
      // name.
      return "SelectFilter(filter=" + this.filter + ")";
   }
}
