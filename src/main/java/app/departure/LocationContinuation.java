/*
 * Resumption state for ViewStateCollector.handleLocation that holds the Location2 being processed.
 * invokeSuspend saves the result, sets label's sign bit, and calls handleLocation with null and
 * this continuation.
 */
package app.departure;

import app.logistics.entities.Location2;

public final class LocationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Location2 location;
   public Object result;
   public int label;
   public final ViewStateCollector collector;

   public LocationContinuation(ViewStateCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return collector.handleLocation(null, this);
   }
}
