/*
 * Stores map data, a load result and two int counters while DepartureViewModel.loadMapData is
 * suspended. Resuming records the result, ORs the sign bit into label so the high bit marks a
 * resumed call, and re-enters loadMapData with this object.
 */
package app.departure;

import app.loading.LoadResult;
import app.map.MapData;

public final class LoadMapDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public MapData mapData;
   public LoadResult loadResult;
   public int counter;
   public int index;
   public Object result;
   public int label;
   public final DepartureViewModel viewModel;

   public LoadMapDataContinuation(DepartureViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return viewModel.loadMapData(this);
   }
}
