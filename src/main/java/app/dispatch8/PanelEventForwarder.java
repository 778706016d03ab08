/*
 * Turns an EquipmentDAViewModel into a Kotlin no-argument callback for a quantity panel. Each
 * instance holds one kind code. invoke() maps 0 to refresh, 1 to 4 to the reset, add, remove and
 * confirm quantity actions, and any other code to cancel. When the target is null nothing happens.
 */
package app.dispatch8;

import accessory.quantity.AddQuantityAction;
import accessory.quantity.CancelQuantityAction;
import accessory.quantity.ConfirmQuantityAction;
import accessory.quantity.EquipmentDAViewModel;
import accessory.quantity.RemoveQuantityAction;
import accessory.quantity.ResetQuantityAction;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;

/** Forwards a no-argument UI callback to the view model; {@code kind} selects the event. */
public final class PanelEventForwarder implements Function0 {
   /**
    * Set by whoever builds the forwarder. Because the default branch takes every unlisted code, a
    * mistyped code sends cancel instead of failing.
    */
   public final int kind;
   public final EquipmentDAViewModel target;

   public PanelEventForwarder(final EquipmentDAViewModel target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Example: a forwarder built with kind 3 sends RemoveQuantityAction on every invoke(), and
      // one built with 7 sends CancelQuantityAction.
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
               viewModel.sendEvent(ResetQuantityAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 2:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(AddQuantityAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 3:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(RemoveQuantityAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 4:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(ConfirmQuantityAction.INSTANCE);
            }

            return Unit.INSTANCE;
         default:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(CancelQuantityAction.INSTANCE);
            }

            return Unit.INSTANCE;
      }
   }
}
