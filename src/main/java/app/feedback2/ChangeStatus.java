/*
 * UI action that carries the DeliveryConfirmation the status should change to.
 */
package app.feedback2;

import app.cart.model.DeliveryConfirmation;
import app.core.coroutines.UiAction;

public final class ChangeStatus implements UiAction {

   public final DeliveryConfirmation status;

   public ChangeStatus(DeliveryConfirmation status) {
      this.status = status;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if(this == o) {
         result = true;
      } else if(o instanceof ChangeStatus) {
         // Compares status by reference, not with equals, so two actions match only when they hold
         // the same status object.
         if(this.status == ((ChangeStatus)o).status) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // status must be non-null here; the hash is the status's own hash, so actions with the same
      // status hash alike.
      return this.status.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChangeStatus(status=");
      builder.append(this.status);
      builder.append(")");
      return builder.toString();
   }
}
