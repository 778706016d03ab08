/*
 * Serves as four flow collectors in one class: kind picks how each emitted value is handled, using
 * the owner's userLocation and zoomLevel state flows and its updateState. Location events and zoom
 * values are written into a state flow first and then folded into the view state, while shipments
 * are saved. When the call it makes returns COROUTINE_SUSPENDED, that marker is passed up so the
 * collecting coroutine suspends; otherwise emit returns Unit.
 */
package app.delivery.sheets;

import app.cart.model.Shipment;
import app.coroutines.CaseSuspendLambda;
import app.departure.ScaledCopyFunction;
import app.logistics.entities.LogisticsEntity;
import app.net.builder.FontWeightUtils;
import coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ReturnsEventCollector implements FlowCollector {
   public final int kind;
   public final MultiUnloadingMapViewModel owner;

   public ReturnsEventCollector(MultiUnloadingMapViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch(this.kind) {
      case 0: {
         LogisticsEntity event = (LogisticsEntity)value;
         Object outcome;
         // Values that are not Location events are dropped, and emit returns Unit at once.
         if(event instanceof LogisticsEntity.Location) {
            MultiUnloadingMapViewModel owner = this.owner;
            owner.userLocation.setValue(((LogisticsEntity.Location)event).getLocation());
            // The state flow is set before the view state is rebuilt; StateUpdateLambda with kind
            // 0 copies the event's location into the map state.
            outcome = owner.updateState(new StateUpdateLambda(event, null, 0), continuation);
            if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
         }

         outcome = Unit.INSTANCE;
         return outcome;
      }
      case 1: {
         Shipment shipment = (Shipment)value;
         Object outcome;
         // A null shipment is skipped and Unit is returned.
         if(shipment != null) {
            MultiUnloadingMapViewModel owner = this.owner;
            outcome = FontWeightUtils.saveShipment(shipment, owner.appConfig, owner.mapController, continuation);
            if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
         }

         outcome = Unit.INSTANCE;
         return outcome;
      }
      case 2: {
         // Here the value is cast straight to a Location, so anything else throws
         // ClassCastException.
         LogisticsEntity.Location location = (LogisticsEntity.Location)value;
         MultiUnloadingMapViewModel owner = this.owner;
         MutableStateFlow userLocation = owner.userLocation;

         // retry until the new location replaces the current value atomically
         Object current;
         do {
            current = userLocation.getValue();
         } while(!userLocation.compareAndSet(current, location.getLocation()));

         Object outcome = owner.updateState(new CaseSuspendLambda(location, owner, null, 11), continuation);
         return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      }
      default: {
         // Every kind other than 0, 1 and 2 lands here and reads the value as a Number. A zoom
         // such as 14.5 is stored boxed in zoomLevel and handed to ScaledCopyFunction.
         float zoom = ((Number)value).floatValue();
         MultiUnloadingMapViewModel owner = this.owner;
         MutableStateFlow zoomLevel = owner.zoomLevel;

         // retry until the new zoom replaces the current value atomically
         Object current;
         do {
            current = zoomLevel.getValue();
         } while(!zoomLevel.compareAndSet(current, new Float(zoom)));

         Object outcome = owner.updateState(new ScaledCopyFunction(zoom, null, 1), continuation);
         return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      }
      }
   }
}
