/*
 * Table from a LayerInsertMode ordinal to a switch key: INSERT_BELOW gives 1, INSERT_ABOVE gives
 * 2, and any other constant stays 0.
 */
package app.geojson;

import mapnode.LayerInsertMode;

public abstract class OperationMapping {
   public static final int[] $SwitchMap$mapnode$LayerInsertMode;

   static {
      int[] ordinals = new int[LayerInsertMode.values().length];
      // Each entry has its own try, so a missing constant leaves only its own slot at 0.
      try {
         ordinals[LayerInsertMode.INSERT_BELOW.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[LayerInsertMode.INSERT_ABOVE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$mapnode$LayerInsertMode = ordinals;
   }
}
