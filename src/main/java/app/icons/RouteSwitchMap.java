/*
 * Lookup table from a ReadyRouteType ordinal to a 1-based switch case number, built once when the
 * class is initialised.
 */
package app.icons;

import app.routes.ReadyRouteType;

public abstract class RouteSwitchMap {
   // Switch case index for each ready-route type
   public static final int[] $SwitchMap$app$routes$ReadyRouteType;

   static {
      int[] ordinals = new int[ReadyRouteType.values().length];
      // A constant missing at run time raises NoSuchFieldError. The error is caught, so that entry
      // stays 0 and initialisation still completes.
      try {
         ordinals[ReadyRouteType.PUP_TO_SC_READY_ROUTE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ReadyRouteType.SC_TO_PUP_READY_ROUTE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ReadyRouteType.SC_TO_SC_READY_ROUTE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$routes$ReadyRouteType = ordinals;
   }
}
