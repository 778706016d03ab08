/*
 * Turns a CommentViewModel into a Kotlin no-argument callback that drives a step flow. Kind 0
 * refreshes, 1 starts the flow, 2 goes back, 3 goes next, and any other code sends FinishAction.
 * The target may be null, in which case invoke() does nothing and still returns Unit.
 */
package app.dispatch8;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.comment.BackAction;
import app.comment.CommentViewModel;
import app.comment.FinishAction;
import app.comment.NextAction;
import app.comment.StartFlowAction;
import kotlin.Unit;

/** Forwards a no-argument UI callback to the view model; {@code kind} selects the event. */
public final class ToolEventForwarder implements Function0 {
   /**
    * Read on every invoke() but final, so a forwarder's behavior never changes after construction.
    * Kind 4 and kind 99 both finish the flow.
    */
   public final int kind;
   public final CommentViewModel target;

   public ToolEventForwarder(final CommentViewModel target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            BaseViewModel viewModel = this.target;
            if (viewModel != null) {
               viewModel.refresh();
            }

            return Unit.INSTANCE;
         case 1:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(StartFlowAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 2:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(BackAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 3:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(NextAction.INSTANCE);
            }

            return Unit.INSTANCE;
         default:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(FinishAction.INSTANCE);
            }

            return Unit.INSTANCE;
      }
   }
}
