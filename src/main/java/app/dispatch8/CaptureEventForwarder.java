/*
 * Turns a ViewWaybillViewModel into a Kotlin no-argument callback. Each instance is built with a
 * kind code, and each invoke() turns that code into one call on the view model. Codes 0 to 4 pick
 * refresh, capture, confirm, retake and capture again. Any other code, negative ones included,
 * sends the close action. With a null target every call does nothing but still returns Unit.
 */
package app.dispatch8;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.waybill.CaptureAction;
import app.waybill.CloseWaybillAction;
import app.waybill.ConfirmAction;
import app.waybill.RetakeAction;
import app.waybill.ViewWaybillViewModel;
import kotlin.Unit;

/** Forwards a no-argument UI callback to the view model; {@code kind} selects the event. */
public final class CaptureEventForwarder implements Function0 {
   /**
    * Fixed at construction and chooses the branch in invoke(). Codes 1 and 4 both lead to
    * CaptureAction.
    */
   public final int kind;
   public final ViewWaybillViewModel target;

   public CaptureEventForwarder(final ViewWaybillViewModel target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Every branch returns Unit.INSTANCE, the Kotlin no-value result, so a caller typed as () ->
      // Unit always gets a non-null value.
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
               viewModel.sendEvent(CaptureAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 2:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(ConfirmAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 3:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(RetakeAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 4:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(CaptureAction.INSTANCE);
            }

            return Unit.INSTANCE;
         default:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(CloseWaybillAction.INSTANCE);
            }

            return Unit.INSTANCE;
      }
   }
}
