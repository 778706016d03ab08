/*
 * Maps an integer index to one of thirty drawable resources. An instance stores the index, and
 * each invoke call switches on it and constructs a DrawableResource from a key of the form
 * drawable:<name> and the value AdapterFactories.resourceItems returns for the matching image
 * path. Implementing Kotlin's Function0 lets an instance be passed wherever a no-argument producer
 * is expected, so the resource is built only when that producer is called. Indices 0 to 28 each
 * pick a fixed entry, and every other value, negative or too large, falls through to the default
 * entry.
 */
package app.res.drawable;

import kotlin.jvm.functions.Function0;
import app.core.DrawableResource;
import utils.AdapterFactories;

// Builds the drawable resource selected by the index given at construction.
public final class PointIconsPartA implements Function0 {
   /**
    * Read by every invoke call and never reassigned after construction, so one instance always
    * produces the same entry. The numbering is neither alphabetical nor grouped by kind (index 1
    * is car_order_9, index 12 is ic_faq, index 16 is car_order_2). Code that passes a literal
    * index therefore depends on this exact order, and inserting, removing or swapping cases
    * changes what those callers receive.
    */
   public final int id;

   /**
    * Accepts any int without a range check. An out-of-range value is not rejected here; it is
    * resolved by the default branch once invoke runs.
    */
   public PointIconsPartA(int id) {
      this.id = id;
   }

   /**
    * Returns Object because Function0 is implemented in its raw form, so callers get a
    * DrawableResource typed as Object. Nothing is cached: each call constructs a new
    * DrawableResource and calls AdapterFactories.resourceItems again. Two calls on one instance
    * therefore yield distinct objects built from equal key and path strings.
    */
   @Override
   public final Object invoke() {
      // Every case builds its pair the same way. The key is drawable: plus the image's base name,
      // and the path is the generated drawable folder plus that base name and its file extension.
      // For example, id 5 gives key drawable:ic_point_client_blue and a path ending in
      // drawable/ic_point_client_blue.png.
      switch (this.id) {
         case 0:
            return new DrawableResource("drawable:ic_office_to_way_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_office_to_way_hot.png"));
         case 1:
            return new DrawableResource("drawable:car_order_9", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/car_order_9.png"));
         case 2:
            // This path ends in an uppercase .PNG extension, and so does index 3. The key still
            // carries no extension, so it stays drawable:ic_pin_my_location, while the path string
            // is passed on exactly as written.
            return new DrawableResource("drawable:ic_pin_my_location", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_pin_my_location.PNG"));
         case 3:
            return new DrawableResource("drawable:ic_pin_my_location_active", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_pin_my_location_active.PNG"));
         case 4:
            return new DrawableResource("drawable:car_order_11", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/car_order_11.png"));
         case 5:
            return new DrawableResource("drawable:ic_point_client_blue", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_client_blue.png"));
         case 6:
            return new DrawableResource("drawable:ic_point_client_blue_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_client_blue_return.png"));
         case 7:
            return new DrawableResource("drawable:ic_point_client_green", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_client_green.png"));
         case 8:
            return new DrawableResource("drawable:ic_point_client_green_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_client_green_return.png"));
         case 9:
            return new DrawableResource("drawable:ic_point_client_grey", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_client_grey.png"));
         case 10:
            return new DrawableResource("drawable:ic_point_client_grey_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_client_grey_return.png"));
         case 11:
            return new DrawableResource("drawable:ic_point_client_orange", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_client_orange.png"));
         case 12:
            return new DrawableResource("drawable:ic_faq", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_faq.png"));
         case 13:
            return new DrawableResource("drawable:ic_point_client_orange_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_client_orange_return.png"));
         case 14:
            return new DrawableResource("drawable:ic_point_client_primary", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_client_primary.png"));
         case 15:
            return new DrawableResource("drawable:ic_point_client_primary_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_client_primary_return.png"));
         case 16:
            return new DrawableResource("drawable:car_order_2", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/car_order_2.png"));
         case 17:
            return new DrawableResource("drawable:ic_point_client_red", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_client_red.png"));
         case 18:
            return new DrawableResource("drawable:ic_point_client_red_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_client_red_return.png"));
         case 19:
            return new DrawableResource("drawable:ic_point_pup_green", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_pup_green.png"));
         case 20:
            return new DrawableResource("drawable:ic_point_pup_green_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_pup_green_hot.png"));
         case 21:
            return new DrawableResource("drawable:ic_point_pup_grey", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_pup_grey.png"));
         case 22:
            return new DrawableResource("drawable:ic_point_pup_grey_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_pup_grey_hot.png"));
         case 23:
            return new DrawableResource("drawable:ic_fuel_WB", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_fuel_WB.png"));
         case 24:
            return new DrawableResource("drawable:ic_point_pup_orange", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_pup_orange.png"));
         case 25:
            return new DrawableResource("drawable:ic_point_pup_orange_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_pup_orange_hot.png"));
         case 26:
            return new DrawableResource("drawable:ic_point_pup_primary", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_pup_primary.png"));
         case 27:
            return new DrawableResource("drawable:ic_point_pup_primary_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_pup_primary_hot.png"));
         case 28:
            return new DrawableResource("drawable:car_order_3", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/car_order_3.png"));
         // Reached for id 29 and for any id outside 0 to 28, such as -1 or 100, so an unexpected
         // index yields ic_point_selected_client_blue rather than an exception. The _return
         // variant of this image is index 0 of PointIconsPartB.
         default:
            return new DrawableResource("drawable:ic_point_selected_client_blue", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_client_blue.png"));
      }
   }
}
