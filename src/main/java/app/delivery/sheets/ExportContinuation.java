package app.delivery.sheets;

import app.cart.model.RoutePoint;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for handleLorroTra; step and item keep the position in its loop.
 */
public final class ExportContinuation extends ContinuationImpl {
   public Object result;
   public String code;
   public final MultiUnloadingMapViewModel owner;
   public int label;

   public int step;

   public RoutePoint item;

   public ExportContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks a resume so handleLorroTra reloads step, item and code.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleLorroTra(this);
   }
}
