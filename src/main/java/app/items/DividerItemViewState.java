/*
 * Immutable list item identified only by its id string: two instances are equal exactly when their
 * ids are equal, and hashCode uses the id's hash, so equal items always hash alike.
 */
package app.items;

import app.core.coroutines.Item;

public final class DividerItemViewState implements Item {
   public final String id;

   public DividerItemViewState(String id) {
      this.id = id;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof DividerItemViewState other) {
            // id must be non-null, because equals and hashCode both call methods on it directly.
            if (!this.id.equals(other.id)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final int hashCode() {
      return this.id.hashCode();
   }

   @Override
   public final String toString() {
      return "DividerItemViesState(id=" + this.id + ")";
   }
}
