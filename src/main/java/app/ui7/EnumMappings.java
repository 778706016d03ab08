/*
 * Lookup tables that turn enum ordinals into small, dense case numbers for switch statements over
 * CheckinStatus and ArrivalStatus. Both arrays are filled once in the static initializer and never
 * written again. Callers index them with a constant's ordinal() and switch on the number stored
 * there.
 */
package app.ui7;

import app.model3.ArrivalStatus;
import app.checkin.CheckinStatus;

public abstract class EnumMappings {
   /**
    * Indexed by CheckinStatus ordinal, with values 1 to 5 in the order of the assignments below.
    * Any ordinal that is not assigned stays 0, which lands in a switch's default branch.
    */
   public static final int[] $SwitchMap$app$checkins$CheckinsStatus;
   /**
    * Indexed by ArrivalStatus ordinal; QR maps to 4 and SUCCESS_WARNING to 8, whatever their
    * ordinals are.
    */
   public static final int[] $SwitchMap$app$balance$BalanceScreenType;

   static {
      // Sized from values() at run time, so the table has one slot per constant of the enum as
      // loaded.
      int[] statusMapping = new int[CheckinStatus.values().length];

      int ordinal;
      try {
         ordinal = CheckinStatus.CHECKINS_CAN_LOAD.ordinal();
         statusMapping[ordinal] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinal = CheckinStatus.CHECKINS_ONLY_UPLOAD.ordinal();
         statusMapping[ordinal] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinal = CheckinStatus.NOT_CHECKINS.ordinal();
         statusMapping[ordinal] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinal = CheckinStatus.READY_UPLOAD.ordinal();
         statusMapping[ordinal] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinal = CheckinStatus.NONE.ordinal();
         statusMapping[ordinal] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      $SwitchMap$app$checkins$CheckinsStatus = statusMapping;
      int[] screenMapping = new int[ArrivalStatus.values().length];

      try {
         ordinal = ArrivalStatus.QR_UNLOAD.ordinal();
         screenMapping[ordinal] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinal = ArrivalStatus.QR_TOP_UP.ordinal();
         screenMapping[ordinal] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinal = ArrivalStatus.INFO.ordinal();
         screenMapping[ordinal] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinal = ArrivalStatus.QR.ordinal();
         screenMapping[ordinal] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinal = ArrivalStatus.WARNING.ordinal();
         screenMapping[ordinal] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinal = ArrivalStatus.SUCCESS_TOP_UP.ordinal();
         screenMapping[ordinal] = 6;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinal = ArrivalStatus.SUCCESS_UNLOAD.ordinal();
         screenMapping[ordinal] = 7;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         ordinal = ArrivalStatus.SUCCESS_WARNING.ordinal();
         screenMapping[ordinal] = 8;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      $SwitchMap$app$balance$BalanceScreenType = screenMapping;
   }
}
