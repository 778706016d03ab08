/*
 * Suspending state reducer that takes the current MultiUnloadingMapViewState and returns a copy
 * filled from values captured at construction: the map's markers, request and settings, the
 * selected shipment's id, three loading flags and the warehouse blocks. create makes a fresh
 * instance with the same captured values and the incoming state, and invoke runs that instance at
 * once with Unit as its result.
 */
package app.delivery.sheets;

import app.cart.model.Shipment;
import app.common.state.LoadState;
import app.map.model.MapPoint;
import app.map.model.WBMapViewState;
import app.model.LatLng2;
import app.navigation3.IconLibrary;
import kotlin.ResultKt;
import coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import kotlin.Unit;
import loading.LoadStateKt;

public final class StateBuilderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MapPoint request;
   public final WarehousesBlockViewState left;
   public final LoadState second;
   public final LoadState third;
   public final Shipment order;
   public final WarehousesBlockViewState right;
   public final ArrayList items;
   public final LoadState first;
   public final LatLng2 settings;
   public Object state;
   public final ArrayList others;

   public StateBuilderLambda(Shipment order, ArrayList items, MapPoint request, LatLng2 settings, LoadState first, LoadState second, LoadState third, ArrayList others, WarehousesBlockViewState left, WarehousesBlockViewState right, Continuation completion) {
      super(2, completion);
      this.order = order;
      this.items = items;
      this.request = request;
      this.settings = settings;
      this.first = first;
      this.second = second;
      this.third = third;
      this.others = others;
      this.left = left;
      this.right = right;
   }

   @Override
   public final Continuation create(Object input, Continuation completion) {
      WarehousesBlockViewState left = this.left;
      WarehousesBlockViewState right = this.right;
      StateBuilderLambda lambda = new StateBuilderLambda(this.order, this.items, this.request, this.settings, this.first, this.second, this.third, this.others, left, right, completion);
      // The state to transform is kept here, because the captured fields are final and every new
      // instance gets the same references.
      lambda.state = input;
      return lambda;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      return ((StateBuilderLambda)this.create((MultiUnloadingMapViewState)state, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      MultiUnloadingMapViewState viewState = (MultiUnloadingMapViewState)this.state;
      // Rethrows if the incoming result is a failure; the Unit passed by invoke never is one.
      ResultKt.throwOnFailure(result);
      Shipment order = this.order;
      String shipmentId;
      // Without an order, the copy carries a null shipment id.
      if(order != null) {
         shipmentId = order.getShipmentId();
      } else {
         shipmentId = null;
      }

      // Markers from items go through spreadOverlappingMarkers before display, and the expanded
      // flag is kept from the current state. first, second and third each become a flag that is
      // true while that LoadState is loading.
      return MultiUnloadingMapViewState.copy$default(viewState, new WBMapViewState(IconLibrary.spreadOverlappingMarkers(this.items), this.request, this.settings, null, null, 56), shipmentId, viewState.isExpanded(), LoadStateKt.isLoading(this.first), false, false, LoadStateKt.isLoading(this.second), LoadStateKt.isLoading(this.third), this.others, this.left, this.right, null, null, false, (Boolean)null, false, 129072);
   }
}
