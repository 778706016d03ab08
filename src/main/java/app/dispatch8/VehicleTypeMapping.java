/*
 * Holds one table, built at class load, that maps each VehicleType ordinal to 1 for TRUCK, 2 for
 * TRAILER, 3 for SEMI_TRAILER and 4 for VAN, with 0 for any other constant. It has the same
 * contents as the VehicleType table in EnumSwitchMappings but is a separate array.
 */
package app.dispatch8;

import app.delivery.domain.VehicleType;

/** Ordinal lookup table used by switches over {@link VehicleType}. */
public abstract class VehicleTypeMapping {
   public static final int[] $SwitchMap$app$model$VehicleType;

   static {
      int[] mapping = new int[VehicleType.values().length];
      try {
         mapping[VehicleType.TRUCK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[VehicleType.TRAILER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[VehicleType.SEMI_TRAILER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[VehicleType.VAN.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$model$VehicleType = mapping;
   }
}
