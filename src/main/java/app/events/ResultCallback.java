/*
 * One-argument callback on a PhotoStateHolder. Kind 0 treats the argument as a file name and sends
 * a DeletePhoto for it, and any other kind treats it as an Exception and sends
 * LocationResultListener.
 */
package app.events;

import app.core.coroutines.BaseViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResultCallback implements Function1
{
   public final int kind;
   public final PhotoStateHolder listener;

   public ResultCallback(PhotoStateHolder listener, int kind)
   {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object p1)
   {
      switch(this.kind)
      {
         case 0:
         {
            String fileName = (String) p1;

            String event = fileName;

            BaseViewModel listener = this.listener;
            if(listener != null)
            {
               listener.sendEvent(new DeletePhoto(event));
            }

            return Unit.INSTANCE;
         }

         default:
         {
            // The cast exception is not used, and this branch does not null-check listener, so it
            // needs a non-null holder.
            Exception exception = (Exception) p1;
            LocationResultListener event = LocationResultListener.INSTANCE;

            this.listener.sendEvent(event);

            return Unit.INSTANCE;
         }
      }
   }
}
