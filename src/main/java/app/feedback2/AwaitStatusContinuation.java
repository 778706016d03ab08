/*
 * Keeps the progress of SelectionCallScreenStore.checkRouteRestriction across a suspension: label
 * holds the resume point, result the delivered value, and savedFlag a boolean kept between steps.
 */
package app.feedback2;

import continuations.BaseContinuation;

public final class AwaitStatusContinuation extends BaseContinuation {

   public boolean savedFlag;

   public Object result;

   public int label;

   public final SelectionCallScreenStore store;

   public AwaitStatusContinuation(SelectionCallScreenStore store, BaseContinuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the resumed flag in the state label.
      this.label |= Integer.MIN_VALUE;
      // Hands this object back to the store method so it can read label and result.
      return this.store.checkRouteRestriction(this);
   }
}
