/*
 * Turns an integer index into one of thirty drawable resources, mostly selected-state client,
 * pick-up and warehouse point images. The constructor only records the index. The work happens in
 * invoke, which switches on it and returns a newly constructed DrawableResource whose key is
 * drawable: plus the image name and whose second argument is what AdapterFactories.resourceItems
 * yields for that image's path. Because the class implements Function0, an instance can serve as a
 * deferred no-argument producer. Indices 0 to 28 select fixed entries, and the default branch
 * covers every other int.
 */
package app.res.drawable;

import kotlin.jvm.functions.Function0;
import app.core.DrawableResource;
import utils.AdapterFactories;

// Builds the drawable resource selected by the index given at construction.
public final class PointIconsPartB implements Function0 {
   /**
    * Fixed at construction and consulted on each invoke call, so repeated calls on one instance
    * name the same image. Non-selected-point names are interleaved at indices 4, 10, 15, 22 and
    * 26, so the positions do not follow a colour or kind pattern. Any change to the case order
    * changes the result for callers that pass a literal number.
    */
   public final int id;

   /**
    * Stores the value without validation; negative or large values are legal and end up in the
    * default branch.
    */
   public PointIconsPartB(int id) {
      this.id = id;
   }

   /**
    * Declared to return Object through the raw Function0 interface, while every branch returns a
    * DrawableResource. There is no memoisation, so each call constructs a new object and calls
    * AdapterFactories.resourceItems again for the chosen path.
    */
   @Override
   public final Object invoke() {
      // Key and path share one base name: the key prefixes it with drawable:, and the path places
      // it with a .png extension in the generated drawable folder. Tracing id 13 gives key
      // drawable:ic_point_selected_pup_green and a path ending in
      // drawable/ic_point_selected_pup_green.png.
      switch (this.id) {
         case 0:
            // Index 0 holds the _return variant of the client blue image that PointIconsPartA
            // returns from its default branch.
            return new DrawableResource("drawable:ic_point_selected_client_blue_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_client_blue_return.png"));
         case 1:
            return new DrawableResource("drawable:ic_point_selected_client_green", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_client_green.png"));
         case 2:
            return new DrawableResource("drawable:ic_point_selected_client_green_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_client_green_return.png"));
         case 3:
            return new DrawableResource("drawable:ic_point_selected_client_grey", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_client_grey.png"));
         case 4:
            return new DrawableResource("drawable:ic_fuel_gazprom", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_fuel_gazprom.png"));
         case 5:
            return new DrawableResource("drawable:ic_point_selected_client_grey_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_client_grey_return.png"));
         case 6:
            return new DrawableResource("drawable:ic_point_selected_client_orange", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_client_orange.png"));
         case 7:
            return new DrawableResource("drawable:ic_point_selected_client_orange_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_client_orange_return.png"));
         case 8:
            return new DrawableResource("drawable:ic_point_selected_client_primary", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_client_primary.png"));
         case 9:
            return new DrawableResource("drawable:ic_point_selected_client_primary_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_client_primary_return.png"));
         case 10:
            return new DrawableResource("drawable:car_order_4", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/car_order_4.png"));
         case 11:
            return new DrawableResource("drawable:ic_point_selected_client_red", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_client_red.png"));
         case 12:
            return new DrawableResource("drawable:ic_point_selected_client_red_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_client_red_return.png"));
         case 13:
            return new DrawableResource("drawable:ic_point_selected_pup_green", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_pup_green.png"));
         case 14:
            return new DrawableResource("drawable:ic_point_selected_pup_green_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_pup_green_hot.png"));
         case 15:
            return new DrawableResource("drawable:ic_fuel_qr_disabled", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_fuel_qr_disabled.png"));
         case 16:
            return new DrawableResource("drawable:ic_point_selected_pup_grey", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_pup_grey.png"));
         case 17:
            return new DrawableResource("drawable:ic_point_selected_pup_grey_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_pup_grey_hot.png"));
         case 18:
            return new DrawableResource("drawable:ic_point_selected_pup_orange", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_pup_orange.png"));
         case 19:
            return new DrawableResource("drawable:ic_point_selected_pup_orange_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_pup_orange_hot.png"));
         case 20:
            return new DrawableResource("drawable:ic_point_selected_pup_primary", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_pup_primary.png"));
         case 21:
            return new DrawableResource("drawable:ic_point_selected_pup_primary_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_pup_primary_hot.png"));
         case 22:
            return new DrawableResource("drawable:car_order_5", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/car_order_5.png"));
         case 23:
            return new DrawableResource("drawable:ic_point_selected_warehouse_green", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_green.png"));
         case 24:
            return new DrawableResource("drawable:ic_point_selected_warehouse_green_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_green_hot.png"));
         // The name here combines green and primary, unlike its neighbours at 23 and 24, which are
         // green and green_hot. The key and path are still derived from the same base name, so the
         // two stay consistent.
         case 25:
            return new DrawableResource("drawable:ic_point_selected_warehouse_green_primary", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_green_primary.png"));
         case 26:
            return new DrawableResource("drawable:ic_fuel_rosneft", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_fuel_rosneft.png"));
         case 27:
            return new DrawableResource("drawable:ic_point_selected_warehouse_grey", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_grey.png"));
         case 28:
            return new DrawableResource("drawable:ic_point_selected_warehouse_grey_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_grey_hot.png"));
         // Handles id 29 and every id outside 0 to 28, so a mistaken index quietly returns
         // ic_point_selected_warehouse_orange instead of failing. The _hot variant of this image
         // is index 0 of PointIconsPartC.
         default:
            return new DrawableResource("drawable:ic_point_selected_warehouse_orange", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_orange.png"));
      }
   }
}
