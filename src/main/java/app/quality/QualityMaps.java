/*
 * Builds a table from RouteStatus ordinals to case numbers 1 to 4 for switches over that enum.
 */
package app.quality;

import navigator.azs.RouteStatus;

/** Maps route status ordinals to switch case indices. */
public abstract class QualityMaps {
   public static final int[] $SwitchMap$navigator$azs$RouteStatus;

   static {
      // The array is sized to the enum, so any constant not set below stays 0. Each assignment has
      // its own try, so a constant missing at runtime skips only its own entry.
      int[] cases = new int[RouteStatus.values().length];
      try {
         cases[RouteStatus.HIGH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         cases[RouteStatus.MEDIUM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         cases[RouteStatus.LOW.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         cases[RouteStatus.NO_DATA.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$navigator$azs$RouteStatus = cases;
   }
}
