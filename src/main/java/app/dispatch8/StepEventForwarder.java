/*
 * Turns a PhotosViewModel into a Kotlin no-argument callback for stepping through photos. Kind 0
 * refreshes, 1 sends TakePhotoAction, 2 sends NextPhotoAction, and every other code sends
 * FinishPhotosAction. Nothing happens when the target is null.
 */
package app.dispatch8;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.photos.FinishPhotosAction;
import app.photos.NextPhotoAction;
import app.photos.PhotosViewModel;
import app.photos.TakePhotoAction;
import kotlin.Unit;

/** Forwards a no-argument UI callback to the view model; {@code kind} selects the event. */
public final class StepEventForwarder implements Function0 {
   /**
    * Must match the control the forwarder is wired to. For example, a forwarder built with 2 moves
    * to the next photo on every invoke().
    */
   public final int kind;
   public final PhotosViewModel target;

   public StepEventForwarder(final PhotosViewModel target, final int kind) {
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
               viewModel.sendEvent(TakePhotoAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 2:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(NextPhotoAction.INSTANCE);
            }

            return Unit.INSTANCE;
         default:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(FinishPhotosAction.INSTANCE);
            }

            return Unit.INSTANCE;
      }
   }
}
