/*
 * Saves a suspended handleDeletePhoto call of PhotoStateHolder; on resumption it stores the
 * result, sets the top bit of state and calls handleDeletePhoto again with null and itself.
 */
package app.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl
{
   public DeletePhoto sendRequest;
   public int state;
   public final PhotoStateHolder owner;
   public Object result;

   public SendContinuation(PhotoStateHolder owner, ContinuationImpl completion)
   {
      super(completion);

      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result)
   {
      this.result = result;
      this.state |= Integer.MIN_VALUE;

      return this.owner.handleDeletePhoto(null, this);
   }
}
