/*
 * Turns a list of office items into WarehouseItem entries for the given task type, keeping only
 * offices that have a usable id, an address and both coordinates. Each kept entry carries the
 * office id, a LatLng2 built from the coordinates, the address, an empty string and the taskType.
 * The result keeps the input order.
 */
package app.vehiclesearch;

import java.util.ArrayList;
import java.util.List;

import app.cart.model.TaskType;
import app.cart.model.WarehouseItem;
import app.model.LatLng2;
import app.screens2.ObjectPool;

public abstract class VehicleListMapper {
   public static final ObjectPool defaultPool = new ObjectPool(6);

   // Offices without a non-zero id, a non-empty address or full coordinates are skipped.
   public static final ArrayList mapToVehicles(List offices, TaskType taskType) {
      ArrayList result = new ArrayList();

      for (Object element : offices) {
         // Each element is cast to OfficeItemResponse, so any other type in the list throws
         // ClassCastException. An item whose office is null is skipped.
         OfficeResponse office = ((OfficeItemResponse)element).office;
         WarehouseItem warehouse = null;
         if (office != null) {
            CoordinatesOfficeResponse coordinates = office.coordinates;
            Long id = office.id;
            // An id of 0 counts as missing, just as an empty address does below. For example, an
            // office with id 0 and a valid address is still dropped.
            if (id != null && id == 0L) {
               id = null;
            }

            if (id != null) {
               long idValue = id;
               String address = office.address;
               if (address != null && address.length() <= 0) {
                  address = null;
               }

               if (address != null && coordinates != null) {
                  Double lat = coordinates.lat;
                  if (lat != null) {
                     double latValue = lat;
                     Double lng = coordinates.lng;
                     if (lng != null) {
                        double lngValue = lng;
                        warehouse = new WarehouseItem(idValue, new LatLng2(latValue, lngValue), address, "", taskType);
                     }
                  }
               }
            }
         }

         if (warehouse != null) {
            result.add(warehouse);
         }
      }

      return result;
   }
}
