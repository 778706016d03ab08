/*
 * Keeps DepartureViewModel.handleAction's state across suspensions: the action, two intermediate
 * values, a list, the analytics tracker, the last result and the label. invokeSuspend stores the
 * incoming result, sets the sign bit of label, and calls handleAction again with null and this
 * continuation.
 */
package app.departure;

import app.core.coroutines.UiAction;
import app.jallavik.AnalyticsTracker;

import java.util.List;

public final class HandleActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public UiAction action;
   public Object firstValue;
   public Object secondValue;
   public List items;
   public AnalyticsTracker tracker;
   public Object result;
   public int label;
   public final DepartureViewModel viewModel;

   public HandleActionContinuation(DepartureViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return viewModel.handleAction(null, this);
   }
}
