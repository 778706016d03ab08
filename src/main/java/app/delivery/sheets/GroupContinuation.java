/*
 * Suspension frame for loadUnloadingMarkers, reached through the static
 * access$loadUnloadingMarkers accessor. The fields entries, iterator and order keep the position
 * in a walk over a map, so the walk can go on after a suspension.
 */
package app.delivery.sheets;

import app.cart.model.Shipment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.Map;

public final class GroupContinuation extends ContinuationImpl {
   public int label;
   public Map entries;
   public Object result;
   public final MultiUnloadingMapViewModel owner;
   public Iterator iterator;

   public Shipment order;

   public GroupContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks a resume.
      this.label |= Integer.MIN_VALUE;
      return MultiUnloadingMapViewModel.access$loadUnloadingMarkers(this.owner, this);
   }
}
