/*
 * Builds four int arrays once, at class load, that map an enum constant's ordinal to a small case
 * number, so a switch elsewhere can branch on array[constant.ordinal()]. Each array is sized to
 * its enum's values() and numbers its listed constants from 1 upward in the order written. Every
 * other slot stays 0, which matches no numbered case.
 */
package app.dispatch8;

import app.model.PhotoCategory;
import app.delivery.domain.VehicleType;
import app.notice.NoticeType;
import app.photos.PhotoButtonType;

/** Ordinal lookup tables used by switches over these enums. */
public abstract class EnumSwitchMappings {
   /**
    * Indexed by VehicleType ordinal: TRUCK gives 1, TRAILER 2, SEMI_TRAILER 3 and VAN 4, and any
    * other constant reads 0.
    */
   public static final int[] $SwitchMap$app$model$VehicleType;
   public static final int[] $SwitchMap$app$notice$NoticeType;
   public static final int[] $SwitchMap$app$model$PhotoCategory;
   public static final int[] $SwitchMap$app$photos$PhotoButtonType;

   static {
      int[] vehicleTypes = new int[VehicleType.values().length];
      // Each store sits in its own try, so a constant missing from the loaded enum raises
      // NoSuchFieldError for that entry only. Its slot stays 0, and the rest of the table and the
      // class initialization still complete.
      try {
         vehicleTypes[VehicleType.TRUCK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         vehicleTypes[VehicleType.TRAILER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         vehicleTypes[VehicleType.SEMI_TRAILER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         vehicleTypes[VehicleType.VAN.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$model$VehicleType = vehicleTypes;
      // The same scheme for NoticeType: SUCCESS gives 1, IMAGE 2 and WARNING 3.
      int[] noticeTypes = new int[NoticeType.values().length];
      try {
         noticeTypes[NoticeType.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         noticeTypes[NoticeType.IMAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         noticeTypes[NoticeType.WARNING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$notice$NoticeType = noticeTypes;
      int[] photoCategories = new int[PhotoCategory.values().length];
      try {
         photoCategories[PhotoCategory.EXTERIOR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         photoCategories[PhotoCategory.INTERIOR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         photoCategories[PhotoCategory.INSTRUMENT_PANEL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         photoCategories[PhotoCategory.DEFECT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$model$PhotoCategory = photoCategories;
      int[] buttonTypes = new int[PhotoButtonType.values().length];
      try {
         buttonTypes[PhotoButtonType.PHOTO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         buttonTypes[PhotoButtonType.NEXT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         buttonTypes[PhotoButtonType.FINISH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$photos$PhotoButtonType = buttonTypes;
   }
}
