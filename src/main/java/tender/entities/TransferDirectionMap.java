/*
 * Fills once, at class load, an array indexed by TransferDirection ordinal. The listed constants
 * get 1 to 3, and every other slot stays 0.
 */
package tender.entities;

import model.TransferDirection;

// Maps TransferDirection constants to switch case numbers.
public abstract class TransferDirectionMap {
   public static final int[] $SwitchMap$model$TransferDirection;

   static {
      int[] mapping = new int[TransferDirection.values().length];
      // A NoSuchFieldError for one constant is ignored, leaving its slot at 0 while the other
      // entries are still filled.
      try {
         mapping[TransferDirection.TO_WAREHOUSE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TransferDirection.FROM_WAREHOUSE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TransferDirection.SC_SC.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$model$TransferDirection = mapping;
   }
}
