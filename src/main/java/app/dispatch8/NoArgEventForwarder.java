/*
 * Turns a WaybillViewModel into a Kotlin no-argument callback with two outcomes: kind 0 sends
 * RetryAction and every other code sends DismissAction.
 */
package app.dispatch8;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.waybill.ui.DismissAction;
import app.waybill.ui.RetryAction;
import app.waybill.ui.WaybillViewModel;
import kotlin.Unit;

/** Forwards a no-argument UI callback to the view model; {@code kind} selects the event. */
public final class NoArgEventForwarder implements Function0 {
   public final int kind;
   public final WaybillViewModel target;

   public NoArgEventForwarder(final WaybillViewModel target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // A null target skips the send in both branches. The call still returns Unit.INSTANCE, so
      // callers always get a non-null result.
      switch (this.kind) {
         case 0:
            BaseViewModel viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(RetryAction.INSTANCE);
            }

            return Unit.INSTANCE;
         default:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(DismissAction.INSTANCE);
            }

            return Unit.INSTANCE;
      }
   }
}
