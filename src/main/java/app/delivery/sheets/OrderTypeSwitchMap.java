/*
 * Builds three tables, for RecipientType, CargoKind and SectionType, that turn a constant's
 * ordinal into a small case number starting at 1; switch code indexes a table with ordinal() and
 * branches on the number. Each array is sized by values().length, so every ordinal is a valid
 * index, and any slot left unset stays 0.
 */
package app.delivery.sheets;

import unloading.CargoKind;
import unloading.RecipientType;
import unloading.SectionType;

// Ordinal lookup tables for switches over these enums.
public abstract class OrderTypeSwitchMap {
   public static final int[] $SwitchMap$unloading$RecipientType;
   public static final int[] $SwitchMap$unloading$CargoKind;
   public static final int[] $SwitchMap$unloading$SectionType;

   static {
      int[] recipientTypes = new int[RecipientType.values().length];
      // A NoSuchFieldError, raised when the enum lacks that constant at run time, is swallowed so
      // the other entries still get filled. For example, CUSTOMER's slot gets 1 and WB_PARTNER's
      // slot gets 2.
      try {
         recipientTypes[RecipientType.CUSTOMER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         recipientTypes[RecipientType.WB_PARTNER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         recipientTypes[RecipientType.WB_WAREHOUSE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         recipientTypes[RecipientType.AUTO_RETURN_PARTNER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unloading$RecipientType = recipientTypes;
      int[] cargoKinds = new int[CargoKind.values().length];
      try {
         cargoKinds[CargoKind.RETURNS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         cargoKinds[CargoKind.REJECTS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         cargoKinds[CargoKind.MIXED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unloading$CargoKind = cargoKinds;
      int[] sectionTypes = new int[SectionType.values().length];
      try {
         sectionTypes[SectionType.Info.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         sectionTypes[SectionType.Loading.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         sectionTypes[SectionType.Unloading.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unloading$SectionType = sectionTypes;
   }
}
