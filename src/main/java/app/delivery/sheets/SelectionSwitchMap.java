/*
 * Ordinal-to-case tables for RecipientType and SelectionMode, built once when the class loads. Its
 * RecipientType numbering differs from OrderTypeSwitchMap's: AUTO_RETURN_PARTNER is 1 here but 4
 * there, so a switch must read the table its own cases were numbered against.
 */
package app.delivery.sheets;

import unloading.RecipientType;

// Ordinal lookup tables for switches over these enums.
public abstract class SelectionSwitchMap {
   public static final int[] $SwitchMap$unloading$RecipientType;
   public static final int[] $SwitchMap$app$delivery$sheets$SelectionMode;

   static {
      int[] recipientTypes = new int[RecipientType.values().length];
      // A missing constant raises NoSuchFieldError, which is ignored, so its slot stays 0 and the
      // remaining slots still fill.
      try {
         recipientTypes[RecipientType.AUTO_RETURN_PARTNER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         recipientTypes[RecipientType.WB_PARTNER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         recipientTypes[RecipientType.WB_WAREHOUSE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         recipientTypes[RecipientType.CUSTOMER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unloading$RecipientType = recipientTypes;
      int[] selectionModes = new int[SelectionMode.values().length];
      try {
         selectionModes[SelectionMode.ALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         selectionModes[SelectionMode.EXCEPT_DONE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$delivery$sheets$SelectionMode = selectionModes;
   }
}
