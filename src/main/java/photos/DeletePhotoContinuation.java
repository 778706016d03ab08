/*
 * Saved state for a suspended ConnectRetryLambda.deletePhoto call, keeping the photo being
 * deleted. invokeSuspend stores the resumed value, sets the top bit of labelBits and re-enters
 * deletePhoto with itself.
 */
package photos;

import app.attachments.ImageAttachment;

public final class DeletePhotoContinuation extends xo.c_2 {
   public ImageAttachment photo;
   public Object result;
   public int labelBits;
   public final ConnectRetryLambda controller;

   public DeletePhotoContinuation(ConnectRetryLambda controller, xo.c_2 completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      labelBits |= Integer.MIN_VALUE;
      return this.controller.deletePhoto(null, this);
   }
}
