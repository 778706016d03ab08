/*
 * Turns a CreateWaybillViewModel into a Kotlin no-argument callback for editing vehicles. The kind
 * code fixed at construction picks the call: 0 refreshes, 1 to 4 send the add, remove, edit and
 * save vehicle actions, and any other code sends cancel. Nothing is sent when the target is null,
 * yet the callback still returns Unit.
 */
package app.dispatch8;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.vehicle.AddVehicleAction;
import app.vehicle.CancelVehicleAction;
import app.vehicle.CreateWaybillViewModel;
import app.vehicle.EditVehicleAction;
import app.vehicle.RemoveVehicleAction;
import app.vehicle.SaveVehicleAction;
import kotlin.Unit;

/** Forwards a no-argument UI callback to the view model; {@code kind} selects the event. */
public final class ModeEventForwarder implements Function0 {
   /**
    * Not range-checked, so a code outside 0..4, such as 5 or -1, falls through to the cancel
    * branch.
    */
   public final int kind;
   public final CreateWaybillViewModel target;

   public ModeEventForwarder(final CreateWaybillViewModel target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            BaseViewModel viewModel = this.target;
            if (viewModel != null) {
               // Refresh is a direct call on the view model and does not go through sendEvent.
               viewModel.refresh();
            }

            return Unit.INSTANCE;
         case 1:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(AddVehicleAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 2:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(RemoveVehicleAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 3:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(EditVehicleAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 4:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(SaveVehicleAction.INSTANCE);
            }

            return Unit.INSTANCE;
         default:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(CancelVehicleAction.INSTANCE);
            }

            return Unit.INSTANCE;
      }
   }
}
