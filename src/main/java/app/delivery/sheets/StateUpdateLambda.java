/*
 * Suspending reducer that writes a location event into a map state. With kind 0 it updates a
 * MultiUnloadingMapViewState, and with any other kind a PupToScLoadingViewState, in both cases
 * copying the nested WBMapViewState with the event's location. create keeps that split, producing
 * kind 0 or kind 1 and storing the incoming state in value, and invoke runs the new instance at
 * once.
 */
package app.delivery.sheets;

import app.flow10.PupToScLoadingViewState;
import app.logistics.entities.LogisticsEntity;
import app.map.model.WBMapViewState;
import kotlin.ResultKt;
import coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LogisticsEntity event;
   public Object value;
   public final int kind;

   /**
    * event must be a LogisticsEntity.Location, because invokeSuspend casts it;
    * ReturnsEventCollector builds kind 0 only after an instanceof check.
    */
   public StateUpdateLambda(LogisticsEntity event, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.event = event;
   }

   @Override
   public final Continuation create(Object input, Continuation completion) {
      StateUpdateLambda lambda;
      switch(this.kind) {
      case 0:
         lambda = new StateUpdateLambda(this.event, completion, 0);
         lambda.value = input;
         break;
      default:
         // Every non-zero kind is turned into 1 here, which still takes the default branches.
         lambda = new StateUpdateLambda(this.event, completion, 1);
         lambda.value = input;
      }

      return lambda;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      Object outcome;
      switch(this.kind) {
      case 0:
         outcome = ((StateUpdateLambda)this.create((MultiUnloadingMapViewState)state, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         break;
      default:
         // The state must match the kind: passing a MultiUnloadingMapViewState to a non-zero kind
         // throws ClassCastException.
         outcome = ((StateUpdateLambda)this.create((PupToScLoadingViewState)state, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }

      return outcome;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object updated;
      switch(this.kind) {
      case 0: {
         MultiUnloadingMapViewState state = (MultiUnloadingMapViewState)this.value;
         // throwOnFailure rethrows a failed result before any copy is made.
         ResultKt.throwOnFailure(result);
         LogisticsEntity.Location location = (LogisticsEntity.Location)this.event;
         updated = MultiUnloadingMapViewState.copy$default(state, WBMapViewState.copy$default(state.getMapState(), null, null, location.getLocation(), 0.0F, null, null, 59), (String)null, false, false, false, false, false, false, null, null, null, null, null, false, (Boolean)null, false, 131070);
         break;
      }
      default: {
         PupToScLoadingViewState state = (PupToScLoadingViewState)this.value;
         ResultKt.throwOnFailure(result);
         LogisticsEntity.Location location = (LogisticsEntity.Location)this.event;
         updated = PupToScLoadingViewState.copy$default(state, null, null, WBMapViewState.copy$default(state.getMapState(), null, null, location.getLocation(), 0.0F, null, null, 59), false, null, false, null, false, 0L, null, false, false, null, false, false, false, 131067);
      }
      }

      return updated;
   }
}
