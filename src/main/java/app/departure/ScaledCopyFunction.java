/*
 * Five suspending callbacks built around one float, chosen by kind. Kinds 0 to 3 each take a
 * screen view state and return a copy whose map state carries padding as its fourth argument. Kind
 * 4 pushes the controller's current map target, together with padding, into
 * MapFocusState.focusRequest. The value field does double duty: create fills it with the incoming
 * state for kinds 0 to 3, while the kind 4 constructor fills it with a MapController that create
 * carries over. invoke returns the new state for kinds 0 to 3 and Unit for kind 4.
 */
package app.departure;

import app.coroutine3.SelectionTaskViewState;
import app.delivery.sheets.MultiUnloadingMapViewState;
import app.map.MapViewState;
import app.mapcontrol.MapController;
import app.mapcontrol.MapControllerState;
import app.mapcontrol.MapTarget;
import app.mapui.MapFocusState;
import app.arrival.selection.SelectionTaskPupToScViewState;

import e3.k1_2;

public final class ScaledCopyFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements gp.p_2 {
   /**
    * Kind 4 is set only by the MapController constructor; the float constructor takes kinds 0 to 3
    * from its caller.
    */
   public final int kind;
   /**
    * Copied into every instance that create makes. It becomes the map state's float for kinds 0 to
    * 3 and the value wrapped in s5.f_2 for kind 4.
    */
   public final float padding;
   public Object value;

   public ScaledCopyFunction(MapController controller, float padding, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.kind = 4;
      this.value = controller;
      this.padding = padding;
   }

   public ScaledCopyFunction(float padding, kotlin.coroutines.Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.padding = padding;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      switch(this.kind) {
      case 0: {
         ScaledCopyFunction function = new ScaledCopyFunction(this.padding, completion, 0);
         function.value = value;
         return function;
      }
      case 1: {
         ScaledCopyFunction function = new ScaledCopyFunction(this.padding, completion, 1);
         function.value = value;
         return function;
      }
      case 2: {
         ScaledCopyFunction function = new ScaledCopyFunction(this.padding, completion, 2);
         function.value = value;
         return function;
      }
      case 3: {
         ScaledCopyFunction function = new ScaledCopyFunction(this.padding, completion, 3);
         function.value = value;
         return function;
      }
      default:
         // The stored controller is carried over and the value argument is dropped, so kind 4
         // always works on the controller it was built with.
         return new ScaledCopyFunction((MapController)this.value, this.padding, completion);
      }
   }

   @Override
   public final Object invoke(Object argument, Object completion) {
      switch(this.kind) {
      case 0:
         return ((ScaledCopyFunction)this.create((DepartureViewState)argument, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 1:
         return ((ScaledCopyFunction)this.create((MultiUnloadingMapViewState)argument, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 2:
         return ((ScaledCopyFunction)this.create((SelectionTaskViewState)argument, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 3:
         return ((ScaledCopyFunction)this.create((SelectionTaskPupToScViewState)argument, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      default: {
         // The is.a0_2 argument only has to pass this cast, because create ignores it for kind 4.
         ScaledCopyFunction function = (ScaledCopyFunction)this.create((is.a0_2)argument, (kotlin.coroutines.Continuation)completion);
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         function.invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
      case 0: {
         DepartureViewState state = (DepartureViewState)this.value;
         i7.u_2.O(result);
         // 55 is binary 110111, whose only clear bit is bit 3, the fourth position where padding
         // is passed.
         return DepartureViewState.copy(state, MapViewState.copy(state.mapState, null, null, null, this.padding, null, null, 55), null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, false, 262142);
      }
      case 1: {
         MultiUnloadingMapViewState state = (MultiUnloadingMapViewState)this.value;
         i7.u_2.O(result);
         return MultiUnloadingMapViewState.copy(state, MapViewState.copy(state.mapState, null, null, null, this.padding, null, null, 55), null, false, false, false, false, false, false, null, null, null, null, null, false, null, false, 131070);
      }
      case 2: {
         SelectionTaskViewState state = (SelectionTaskViewState)this.value;
         i7.u_2.O(result);
         return SelectionTaskViewState.copy(state, MapViewState.copy(state.mapState, null, null, null, this.padding, null, null, 55), null, null, null, null, null, null, false, null, false, null, null, false, 8190);
      }
      case 3: {
         SelectionTaskPupToScViewState state = (SelectionTaskPupToScViewState)this.value;
         i7.u_2.O(result);
         return SelectionTaskPupToScViewState.copy(state, MapViewState.copy(state.mapState, null, null, null, this.padding, null, null, 55), null, null, null, null, null, null, false, null, false, null, null, 4094);
      }
      default: {
         i7.u_2.O(result);
         // Reads the controller's state at call time. With no target, focusRequest is left
         // unchanged.
         MapTarget target = ((MapControllerState)((MapController)this.value).state.getValue()).getTarget();
         if(target != null) {
            k1_2 focusRequest = MapFocusState.focusRequest;
            s5.f_2 size = new s5.f_2(this.padding);
            focusRequest.setValue(new kotlin.Pair(target, size));
         }

         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
