/*
 * Turns a WaybillViewModel into a Kotlin one-argument callback. Kind 0 reads the argument as a
 * Number position and sends SelectPhotoAction. Any other code reads it as a photo id String and
 * sends DeletePhotoByDriverAction.
 */
package app.dispatch8;

import kotlin.jvm.functions.Function1;
import app.core.coroutines.BaseViewModel;
import app.waybill.ui.DeletePhotoByDriverAction;
import app.waybill.ui.SelectPhotoAction;
import app.waybill.ui.WaybillViewModel;
import kotlin.Unit;

/** Forwards a one-argument UI callback to the view model; {@code kind} selects the event. */
public final class ValueEventForwarder implements Function1 {
   public final int kind;
   public final WaybillViewModel target;

   public ValueEventForwarder(final WaybillViewModel target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(final Object value) {
      switch (this.kind) {
         case 0:
            int position = ((Number)value).intValue();
            BaseViewModel viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(new SelectPhotoAction(position));
            }

            return Unit.INSTANCE;
         default:
            // A null argument passes this cast, so a null photo id reaches the action constructor
            // as is.
            String photoId = (String)value;
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(new DeletePhotoByDriverAction(photoId));
            }

            return Unit.INSTANCE;
      }
   }
}
