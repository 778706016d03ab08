package app.departure;

import app.cart.model.WarehouseItem;
import app.map.MapData;

/**
 * Saved state for the suspended selectWarehouse call, holding the map data, warehouse and counter
 * between resumes.
 */
public final class SelectWarehouseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public MapData mapData;
   public WarehouseItem warehouse;
   public int counter;
   public Object result;
   public int label;
   public final DepartureViewModel viewModel;

   public SelectWarehouseContinuation(DepartureViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume of selectWarehouse with this frame.
      this.label |= -2147483648;
      return viewModel.selectWarehouse(this);
   }
}
