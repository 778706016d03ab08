/*
 * Builds, once at class load, an array indexed by ConfirmChoice ordinal that gives REJECT_ALL case
 * 1 and CONFIRM_SELECTED case 2.
 */
package app.delivery6;

public abstract class ConfirmChoiceMap {
   // Maps ConfirmChoice ordinals to switch case numbers.
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ConfirmChoice.values().length];
      try {
         // A constant missing at run time raises NoSuchFieldError, which is swallowed, so its slot
         // keeps the default 0.
         mapping[ConfirmChoice.REJECT_ALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ConfirmChoice.CONFIRM_SELECTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
