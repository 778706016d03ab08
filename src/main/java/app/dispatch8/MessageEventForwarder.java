/*
 * Turns a PhotosViewModel into a Kotlin one-argument callback. Kind 0 treats the argument as a
 * photo id String and sends a DeletePhoto for it, and any other kind sends PhotoErrorAction.
 */
package app.dispatch8;

import kotlin.jvm.functions.Function1;
import app.core.coroutines.BaseViewModel;
import app.photos.DeletePhoto;
import app.photos.PhotoErrorAction;
import app.photos.PhotosViewModel;
import kotlin.Unit;

/** Forwards a one-argument UI callback to the view model; {@code kind} selects the event. */
public final class MessageEventForwarder implements Function1 {
   public final int kind;
   public final PhotosViewModel target;

   public MessageEventForwarder(final PhotosViewModel target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(final Object value) {
      switch (this.kind) {
         case 0:
            String photoId = (String)value;
            BaseViewModel viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(new DeletePhoto(photoId));
            }

            return Unit.INSTANCE;
         default:
            // The argument is not read here, so any value, null included, produces the same event.
            PhotoErrorAction errorAction = PhotoErrorAction.INSTANCE;
            this.target.sendEvent(errorAction);
            return Unit.INSTANCE;
      }
   }
}
