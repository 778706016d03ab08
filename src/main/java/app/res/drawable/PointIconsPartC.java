/*
 * Resolves an integer index to one of thirty drawable resources, mainly selected and unselected
 * warehouse and partner-warehouse point images plus a few office, car and info icons. Construction
 * just saves the index. Each invoke call then switches on it and creates a DrawableResource from a
 * drawable:<name> key and the result of AdapterFactories.resourceItems for the image path.
 * Implementing Function0 means the resource is produced lazily, only when a holder of the instance
 * invokes it. Indices 0 to 28 map to fixed entries, and anything else maps to the default.
 */
package app.res.drawable;

import kotlin.jvm.functions.Function0;
import app.core.DrawableResource;
import utils.AdapterFactories;

// Builds the drawable resource selected by the index given at construction.
public final class PointIconsPartC implements Function0 {
   /**
    * Never changes after the constructor, so every invoke on the same instance resolves to the
    * same image. The entries are not in a regular order (car_order_6 sits at 4, ic_info_user at 7,
    * ic_office_busy at 18), so renumbering or inserting a case silently changes the image behind
    * every index that follows it.
    */
   public final int id;

   /**
    * No bounds check is made; the default branch in invoke decides what an out-of-range index
    * produces.
    */
   public PointIconsPartC(int id) {
      this.id = id;
   }

   /**
    * Returns Object because the Function0 interface is used without a type argument; the actual
    * value is always a DrawableResource. The result is not stored, so each call constructs a fresh
    * DrawableResource and calls AdapterFactories.resourceItems again.
    */
   @Override
   public final Object invoke() {
      // In each case the key is drawable: followed by the base name, and the path is the generated
      // drawable folder followed by the same base name and .png. For id 1, the key is
      // drawable:ic_point_selected_warehouse_partner_green_return and the path ends in
      // drawable/ic_point_selected_warehouse_partner_green_return.png.
      switch (this.id) {
         case 0:
            // Index 0 holds the _hot variant of the warehouse orange image that PointIconsPartB
            // returns from its default branch.
            return new DrawableResource("drawable:ic_point_selected_warehouse_orange_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_orange_hot.png"));
         case 1:
            return new DrawableResource("drawable:ic_point_selected_warehouse_partner_green_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_partner_green_return.png"));
         case 2:
            return new DrawableResource("drawable:ic_point_selected_warehouse_partner_grey", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_partner_grey.png"));
         case 3:
            return new DrawableResource("drawable:ic_point_selected_warehouse_partner_grey_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_partner_grey_return.png"));
         case 4:
            return new DrawableResource("drawable:car_order_6", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/car_order_6.png"));
         case 5:
            return new DrawableResource("drawable:ic_point_selected_warehouse_partner_primary", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_partner_primary.png"));
         case 6:
            return new DrawableResource("drawable:ic_point_selected_warehouse_partner_primary_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_partner_primary_return.png"));
         case 7:
            return new DrawableResource("drawable:ic_info_user", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_info_user.png"));
         case 8:
            return new DrawableResource("drawable:ic_point_selected_warehouse_primary", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_primary.png"));
         case 9:
            return new DrawableResource("drawable:ic_point_selected_warehouse_primary_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_primary_hot.png"));
         case 10:
            return new DrawableResource("drawable:ic_point_selected_warehouse_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_selected_warehouse_return.png"));
         case 11:
            return new DrawableResource("drawable:ic_point_warehouse_green", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_green.png"));
         case 12:
            return new DrawableResource("drawable:ic_point_warehouse_green_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_green_hot.png"));
         case 13:
            return new DrawableResource("drawable:ic_point_warehouse_grey", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_grey.png"));
         case 14:
            return new DrawableResource("drawable:ic_point_warehouse_grey_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_grey_hot.png"));
         // Indices 11 to 17 give the unselected warehouse images in green, grey and orange, with
         // car_order_7 placed at 16 between orange and orange_hot. An index chosen for the
         // orange_hot image is therefore 17, not 16.
         case 15:
            return new DrawableResource("drawable:ic_point_warehouse_orange", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_orange.png"));
         case 16:
            return new DrawableResource("drawable:car_order_7", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/car_order_7.png"));
         case 17:
            return new DrawableResource("drawable:ic_point_warehouse_orange_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_orange_hot.png"));
         case 18:
            return new DrawableResource("drawable:ic_office_busy", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_office_busy.png"));
         // Indices 19 to 24 give the unselected partner-warehouse images as green, grey and
         // primary, each followed by its _return variant. For example, 21 is partner_grey and 22
         // is partner_grey_return.
         case 19:
            return new DrawableResource("drawable:ic_point_warehouse_partner_green", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_partner_green.png"));
         case 20:
            return new DrawableResource("drawable:ic_point_warehouse_partner_green_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_partner_green_return.png"));
         case 21:
            return new DrawableResource("drawable:ic_point_warehouse_partner_grey", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_partner_grey.png"));
         case 22:
            return new DrawableResource("drawable:ic_point_warehouse_partner_grey_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_partner_grey_return.png"));
         case 23:
            return new DrawableResource("drawable:ic_point_warehouse_partner_primary", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_partner_primary.png"));
         case 24:
            return new DrawableResource("drawable:ic_point_warehouse_partner_primary_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_partner_primary_return.png"));
         case 25:
            return new DrawableResource("drawable:ic_point_warehouse_primary", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_primary.png"));
         case 26:
            return new DrawableResource("drawable:ic_point_warehouse_primary_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_primary_hot.png"));
         case 27:
            return new DrawableResource("drawable:ic_point_warehouse_return", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_point_warehouse_return.png"));
         case 28:
            return new DrawableResource("drawable:car_order_8", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/car_order_8.png"));
         // Applies to id 29 and to every id outside 0 to 28, such as -1, so an unknown index
         // returns ic_office_busy_hot rather than raising an error.
         default:
            return new DrawableResource("drawable:ic_office_busy_hot", AdapterFactories.resourceItems("composeResources/milero.core.generated.resources/drawable/ic_office_busy_hot.png"));
      }
   }
}
