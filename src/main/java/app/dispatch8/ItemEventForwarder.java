/*
 * Turns a CommentViewModel into a Kotlin one-argument callback whose argument type depends on
 * kind. Codes 0 and 1 expect a Number, read as an int position for step or item selection, and any
 * other code expects an ItemChipViewState. Each call wraps the argument in a new action and sends
 * it, or does nothing when the target is null.
 */
package app.dispatch8;

import app.comment.CommentViewModel;
import app.comment.SelectItemAction;
import app.comment.SelectItemChipAction;
import app.comment.SelectStepAction;
import kotlin.jvm.functions.Function1;
import app.core.coroutines.BaseViewModel;
import ui.state.ItemChipViewState;
import kotlin.Unit;

/** Forwards a one-argument UI callback to the view model; {@code kind} selects the event. */
public final class ItemEventForwarder implements Function1 {
   public final int kind;
   public final CommentViewModel target;

   public ItemEventForwarder(final CommentViewModel target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(final Object value) {
      switch (this.kind) {
         case 0:
            // Any Number is accepted and truncated by intValue(), so 2L and 2.7 both select
            // position 2. A value of another type throws ClassCastException.
            int position = ((Number)value).intValue();
            BaseViewModel viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(new SelectStepAction(position));
            }

            return Unit.INSTANCE;
         case 1:
            position = ((Number)value).intValue();
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(new SelectItemAction(position));
            }

            return Unit.INSTANCE;
         default:
            ItemChipViewState chip = (ItemChipViewState)value;
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(new SelectItemChipAction(chip));
            }

            return Unit.INSTANCE;
      }
   }
}
