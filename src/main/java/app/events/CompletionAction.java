/*
 * Zero-argument action bound to a PhotoStateHolder, with kind choosing what runs: kinds 0 and 1
 * refresh the holder, 2 sends PhotoScreenAction, and any other kind sends BasketRefresher. With a
 * null holder every kind does nothing and still returns Unit.
 */
package app.events;

import app.core.coroutines.BaseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CompletionAction implements Function0
{
   public final int kind;
   /**
    * Declared as PhotoStateHolder yet used as a BaseViewModel, so the holder type must extend it;
    * null is tolerated.
    */
   public final PhotoStateHolder listener;

   public CompletionAction(PhotoStateHolder listener, int kind)
   {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final Object invoke()
   {
      switch(this.kind)
      {
         case 0:
         {
            BaseViewModel listener = this.listener;

            if(listener != null)
            {
               listener.refresh();
            }

            return Unit.INSTANCE;
         }

         case 1:
         {
            BaseViewModel listener = this.listener;

            if(listener != null)
            {
               listener.refresh();
            }

            return Unit.INSTANCE;
         }

         case 2:
         {
            BaseViewModel listener = this.listener;

            if(listener != null)
            {
               // Both events are shared singletons, so repeated calls send the same instance.
               PhotoScreenAction event = PhotoScreenAction.INSTANCE;

               listener.sendEvent(event);
            }

            return Unit.INSTANCE;
         }

         default:
         {
            BaseViewModel listener = this.listener;

            if(listener != null)
            {
               BasketRefresher event = BasketRefresher.INSTANCE;

               listener.sendEvent(event);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
