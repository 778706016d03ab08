/*
 * Lookup table from Variance ordinal to the switch case numbers 1, 2 and 3; any ordinal not
 * assigned stays 0.
 */
package app.bounds;

import app.types.Variance;

public abstract class VarianceSwitchMap {
   public static final int[] WhenMappings;

   static {
      int[] mappings = new int[Variance.values().length];
      mappings[Variance.INVARIANT.ordinal()] = 1;
      mappings[Variance.IN_VARIANCE.ordinal()] = 2;
      mappings[Variance.OUT_VARIANCE.ordinal()] = 3;
      WhenMappings = mappings;
   }
}
