/*
 * Turns a CreateEvreTroViewModel into a Kotlin one-argument callback whose expected argument type
 * depends on kind. Codes 0 and 3 read a Number as an int position, for deleting a damage photo and
 * for vehicle photos. Codes 1 and 2 take the missing-document and malfunction chip states. Any
 * other code takes a photo id String for DeletePhotoByDriver. Each call wraps the argument in a
 * new action and sends it unless the target is null.
 */
package app.dispatch8;

import kotlin.jvm.functions.Function1;
import app.core.coroutines.BaseViewModel;
import app.evretro.CreateEvreTroViewModel;
import app.evretro.DamagePhotoDeleteAction;
import app.evretro.DeletePhotoByDriver;
import app.evretro.SelectMissingDocumentChip;
import app.evretro.SelectVehicleMalfunctionChip;
import app.evretro.VehiclePhotosAction;
import ui.state.MissingDocumentChipViewState;
import ui.state.VehicleMalfunctionChipViewState;
import kotlin.Unit;

/** Forwards a one-argument UI callback to the view model; {@code kind} selects the event. */
public final class TypedEventForwarder implements Function1 {
   public final int kind;
   public final CreateEvreTroViewModel target;

   public TypedEventForwarder(final CreateEvreTroViewModel target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(final Object value) {
      switch (this.kind) {
         case 0:
            // intValue() truncates, so a Long 3 and a Double 3.9 both give position 3. An argument
            // of the wrong type throws ClassCastException before target is checked for null.
            int position = ((Number)value).intValue();
            BaseViewModel viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(new DamagePhotoDeleteAction(position));
            }

            return Unit.INSTANCE;
         case 1:
            MissingDocumentChipViewState documentChip = (MissingDocumentChipViewState)value;
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(new SelectMissingDocumentChip(documentChip));
            }

            return Unit.INSTANCE;
         case 2:
            VehicleMalfunctionChipViewState malfunctionChip = (VehicleMalfunctionChipViewState)value;
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(new SelectVehicleMalfunctionChip(malfunctionChip));
            }

            return Unit.INSTANCE;
         case 3:
            position = ((Number)value).intValue();
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(new VehiclePhotosAction(position));
            }

            return Unit.INSTANCE;
         default:
            // The default branch covers every code from 4 up and all negatives, and each of them
            // expects a String.
            String photoId = (String)value;
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(new DeletePhotoByDriver(photoId));
            }

            return Unit.INSTANCE;
      }
   }
}
