/*
 * Keeps the state of SelectionCallScreenStore.handleEvent across a suspension: one saved
 * DeliveryConfirmation, the delivered result and the resume label.
 */
package app.feedback2;

import app.cart.model.DeliveryConfirmation;
import continuations.BaseContinuation;

public final class ReadStatusContinuation extends BaseContinuation {

   public DeliveryConfirmation status;

   public Object result;

   public int label;

   public final SelectionCallScreenStore store;

   public ReadStatusContinuation(SelectionCallScreenStore store, BaseContinuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the resumed flag in the state label.
      this.label |= Integer.MIN_VALUE;
      // Resumes handleEvent with a null event and this object, whose label and result carry its
      // progress.
      return this.store.handleEvent(null, this);
   }
}
