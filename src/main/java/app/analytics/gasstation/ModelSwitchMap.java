/*
 * Builds a lookup from each FuelType ordinal to a case number from 1 to 9, so switches over fuel
 * types can branch on map[type.ordinal()].
 */
package app.analytics.gasstation;

import app.fuel.FuelType;

public abstract class ModelSwitchMap {
   // Case index of each fuel type for switch statements.
   public static final int[] $SwitchMap$app$fuel$FuelType;

   static {
      // Sized from values(), so every ordinal indexes in range; constants not listed below stay at
      // 0.
      int[] map = new int[FuelType.values().length];
      // Each entry sits in its own try, so a constant missing at run time (NoSuchFieldError) skips
      // only that entry; DIESEL still maps to 5 even if AI_100 is absent.
      try {
         map[FuelType.AI_92.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[FuelType.AI_95.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[FuelType.AI_98.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[FuelType.AI_100.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[FuelType.DIESEL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[FuelType.DIESEL_WINTER.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[FuelType.DIESEL_ARCTIC.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[FuelType.DIESEL_SEASON.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[FuelType.UNKNOWN.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$fuel$FuelType = map;
   }
}
