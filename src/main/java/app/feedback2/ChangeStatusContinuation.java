/*
 * Keeps the state of SelectionCallScreenStore.applyStatusChange across suspensions: two
 * DeliveryConfirmation values, the delivered result and the resume label.
 */
package app.feedback2;

import app.cart.model.DeliveryConfirmation;
import continuations.BaseContinuation;

public final class ChangeStatusContinuation extends BaseContinuation {

   public DeliveryConfirmation firstStatus;

   public DeliveryConfirmation secondStatus;

   public Object result;

   public int label;

   public final SelectionCallScreenStore store;

   public ChangeStatusContinuation(SelectionCallScreenStore store, BaseContinuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the resumed flag in the state label.
      this.label |= Integer.MIN_VALUE;
      // Passes null for both status arguments, along with this object, whose fields hold the saved
      // statuses, result and label.
      return this.store.applyStatusChange(null, null, this);
   }
}
