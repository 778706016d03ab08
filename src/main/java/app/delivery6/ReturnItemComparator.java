/*
 * Orders route points by delivery stage for sorting. Points that have neither departed nor reached
 * the Info state come first, Info points next and departed points last. DeliveryStatusHelper
 * supplies each rank, and the warehouse state is read against the stored items list.
 */
package app.delivery6;

import app.cart.model.RoutePoint;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import java.util.List;

public final class ReturnItemComparator implements Comparator {

   public final int variant;

   /**
    * Passed to DeliveryStatusHelper.getWarehouseState for each point that has not departed.
    */
   public final List items;

   public ReturnItemComparator(List items, int variant) {
      this.variant = variant;
      this.items = items;
   }

   // Ranks each point: 3 when the vehicle has departed, 2 for the Info state, otherwise 1.
   @Override
   public final int compare(Object first, Object second) {
      switch(this.variant) {
      case 0: {
         // Elements must be RoutePoint; any other type throws ClassCastException here.
         RoutePoint firstPoint = (RoutePoint)first;
         boolean firstDeparted = DeliveryStatusHelper.isVehicleDeparted(firstPoint);
         Integer firstRank = 1;
         List items = this.items;
         // Departure is checked before the warehouse state, so a departed point ranks 3 even if
         // its state is Info.
         if(firstDeparted) {
            firstRank = 3;
         } else if(DeliveryStatusHelper.getWarehouseState(firstPoint, items) == DisplayState.Info) {
            firstRank = 2;
         }

         RoutePoint secondPoint = (RoutePoint)second;
         int secondRank;
         if(DeliveryStatusHelper.isVehicleDeparted(secondPoint)) {
            secondRank = 3;
         } else if(DeliveryStatusHelper.getWarehouseState(secondPoint, items) == DisplayState.Info) {
            secondRank = 2;
         } else {
            secondRank = 1;
         }

         // Comparing Info (2) with departed (3) gives a negative result, so the Info point sorts
         // first. Equal ranks give 0, which leaves a stable sort's original order in place.
         return ComparisonsKt.compareValues(firstRank, secondRank);
      }
      default: {
         RoutePoint firstPoint = (RoutePoint)first;
         boolean firstDeparted = DeliveryStatusHelper.isVehicleDeparted(firstPoint);
         Integer firstRank = 1;
         List items = this.items;
         if(firstDeparted) {
            firstRank = 3;
         } else if(DeliveryStatusHelper.getWarehouseState(firstPoint, items) == DisplayState.Info) {
            firstRank = 2;
         }

         RoutePoint secondPoint = (RoutePoint)second;
         int secondRank;
         if(DeliveryStatusHelper.isVehicleDeparted(secondPoint)) {
            secondRank = 3;
         } else if(DeliveryStatusHelper.getWarehouseState(secondPoint, items) == DisplayState.Info) {
            secondRank = 2;
         } else {
            secondRank = 1;
         }

         return ComparisonsKt.compareValues(firstRank, secondRank);
      }
      }
   }
}
