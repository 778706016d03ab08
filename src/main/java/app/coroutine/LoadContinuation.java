/*
 * Holds a suspended reserveGate call of ReserveRequest and re-enters reserveGate with itself,
 * keeping cursor and state across suspension.
 */
package app.coroutine;

import app.helpdesk.ResultMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl
{
   public ResultMapper cursor;
   public int state;
   public final ReserveRequest owner;
   public Object result;

   public LoadContinuation(ReserveRequest owner, ContinuationImpl completion)
   {
      super(completion);

      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result)
   {
      this.result = result;
      // Marks a resumption; reserveGate gets null and relies on saved fields.
      this.state |= Integer.MIN_VALUE;

      return owner.reserveGate(null, this);
   }
}
