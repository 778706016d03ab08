/*
 * Eight suspending state reducers, selected by kind, each take one screen's view state and return
 * a copy whose map state carries the fixed LatLng2 point. create makes a fresh instance with the
 * same point and puts the incoming state in value. invoke casts the argument to the type that kind
 * expects and returns invokeSuspend's result, so the caller receives the updated state rather than
 * Unit. Kind 0 handles DepartureViewState, 1 MultiUnloadingMapViewState, 2
 * ReadyRouteDetailViewState and 3 ObriNoViewState. Kind 4 handles SelectionTaskViewState, 5 and 6
 * both handle SelectionTaskPupToScViewState, and 7 or higher handles ScToPupUnloadingViewState.
 */
package app.departure;

import app.basket.BasketContent;
import app.obrino.ObriNoViewState;
import app.coroutine3.SelectionTaskViewState;
import app.coroutine8.ScToPupUnloadingViewState;
import app.delivery.sheets.MultiUnloadingMapViewState;
import app.model.LatLng2;
import app.map.MapViewState;
import app.routedetail.ReadyRouteDetailViewState;
import app.arrival.selection.SelectionTaskPupToScViewState;

public final class MapStateFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements gp.p_2 {
   /**
    * The state passed in through create; its runtime type must match kind, or the casts in invoke
    * and invokeSuspend throw ClassCastException.
    */
   public Object value;
   public final int kind;
   /**
    * Shared by every kind and passed unchanged into each instance that create builds.
    */
   public final LatLng2 point;

   public MapStateFunction(LatLng2 point, kotlin.coroutines.Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.point = point;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      switch(this.kind) {
      case 0: {
         MapStateFunction function = new MapStateFunction(this.point, completion, 0);
         function.value = value;
         return function;
      }
      case 1: {
         MapStateFunction function = new MapStateFunction(this.point, completion, 1);
         function.value = value;
         return function;
      }
      case 2: {
         MapStateFunction function = new MapStateFunction(this.point, completion, 2);
         function.value = value;
         return function;
      }
      case 3: {
         MapStateFunction function = new MapStateFunction(this.point, completion, 3);
         function.value = value;
         return function;
      }
      case 4: {
         MapStateFunction function = new MapStateFunction(this.point, completion, 4);
         function.value = value;
         return function;
      }
      case 5: {
         MapStateFunction function = new MapStateFunction(this.point, completion, 5);
         function.value = value;
         return function;
      }
      case 6: {
         MapStateFunction function = new MapStateFunction(this.point, completion, 6);
         function.value = value;
         return function;
      }
      default: {
         // Any kind above 6 becomes 7 in the copy, which takes the same default branches as the
         // original.
         MapStateFunction function = new MapStateFunction(this.point, completion, 7);
         function.value = value;
         return function;
      }
      }
   }

   @Override
   public final Object invoke(Object argument, Object completion) {
      switch(this.kind) {
      case 0:
         // The cast fixes the state type this kind accepts, so a wrong type fails here before any
         // copy is made.
         return ((MapStateFunction)this.create((DepartureViewState)argument, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 1:
         return ((MapStateFunction)this.create((MultiUnloadingMapViewState)argument, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 2:
         return ((MapStateFunction)this.create((ReadyRouteDetailViewState)argument, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 3:
         return ((MapStateFunction)this.create((ObriNoViewState)argument, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 4:
         return ((MapStateFunction)this.create((SelectionTaskViewState)argument, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 5:
         return ((MapStateFunction)this.create((SelectionTaskPupToScViewState)argument, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 6:
         return ((MapStateFunction)this.create((SelectionTaskPupToScViewState)argument, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      default:
         return ((MapStateFunction)this.create((ScToPupUnloadingViewState)argument, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
      case 0: {
         DepartureViewState state = (DepartureViewState)this.value;
         i7.u_2.O(result);
         // The point is the third argument of the map-state copy, and 59 is binary 111011, whose
         // only clear bit is bit 2, the third position. Likewise 262142 is 2^18 − 2: of the 18
         // arguments after state, only bit 0, for the new map state, is clear, and bits 1 to 17
         // line up with the null and false arguments.
         return DepartureViewState.copy(state, MapViewState.copy(state.mapState, null, null, this.point, 0.0F, null, null, 59), null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, false, 262142);
      }
      case 1: {
         MultiUnloadingMapViewState state = (MultiUnloadingMapViewState)this.value;
         i7.u_2.O(result);
         return MultiUnloadingMapViewState.copy(state, MapViewState.copy(state.mapState, null, null, this.point, 0.0F, null, null, 59), null, false, false, false, false, false, false, null, null, null, null, null, false, null, false, 131070);
      }
      case 2: {
         ReadyRouteDetailViewState state = (ReadyRouteDetailViewState)this.value;
         i7.u_2.O(result);
         MapViewState mapState = state.mapState;
         // ReadyRouteDetailViewState may have no map state, and a null mapState stays null instead
         // of receiving the point.
         return ReadyRouteDetailViewState.copy(state, mapState != null ? MapViewState.copy(mapState, null, null, this.point, 0.0F, null, null, 59) : null, false, false, false, null, false, null, null, null, 2043);
      }
      case 3: {
         ObriNoViewState state = (ObriNoViewState)this.value;
         i7.u_2.O(result);
         MapViewState mapState = MapViewState.copy(state.mapState, null, null, this.point, 0.0F, null, null, 59);
         BasketContent basket = state.basket;
         // Built with the constructor rather than copy, so it keeps only the new map state and the
         // original basket.
         return new ObriNoViewState(mapState, basket);
      }
      case 4: {
         SelectionTaskViewState state = (SelectionTaskViewState)this.value;
         i7.u_2.O(result);
         return SelectionTaskViewState.copy(state, MapViewState.copy(state.mapState, null, null, this.point, 0.0F, null, null, 59), null, null, null, null, null, null, false, null, false, null, null, false, 8190);
      }
      case 5: {
         SelectionTaskPupToScViewState state = (SelectionTaskPupToScViewState)this.value;
         i7.u_2.O(result);
         return SelectionTaskPupToScViewState.copy(state, MapViewState.copy(state.mapState, null, null, this.point, 0.0F, null, null, 59), null, null, null, null, null, null, false, null, false, null, null, 4094);
      }
      // Kinds 5 and 6 run identical code on the same state type.
      case 6: {
         SelectionTaskPupToScViewState state = (SelectionTaskPupToScViewState)this.value;
         i7.u_2.O(result);
         return SelectionTaskPupToScViewState.copy(state, MapViewState.copy(state.mapState, null, null, this.point, 0.0F, null, null, 59), null, null, null, null, null, null, false, null, false, null, null, 4094);
      }
      default: {
         ScToPupUnloadingViewState state = (ScToPupUnloadingViewState)this.value;
         i7.u_2.O(result);
         // The map state is the 20th argument here, so the first mask is -524289, which has every
         // bit set except bit 19 (524288 is 2^19).
         return ScToPupUnloadingViewState.copy(state, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, MapViewState.copy(state.mapState, null, null, this.point, 0.0F, null, null, 59), null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -524289, 15);
      }
      }
   }
}
