/*
 * Builds two int tables at class load that turn enum ordinals into small case numbers: the six
 * listed DefectType constants map to 1 through 6, and LOADING, SUCCESS and ERROR map to 1 through
 * 3.
 */
package app.coroutines3;

import app.driver.model.DefectType;
import defects.LoadStatus;

// Ordinal lookup tables for switches over DefectType and LoadStatus.
public abstract class DefectMaps {
   public static final int[] $SwitchMap$defects$DefectType;
   public static final int[] $SwitchMap$defects$LoadStatus;

   static {
      // Sized from values() so every ordinal has a slot; slots for constants not listed below stay
      // 0. If DEFECT_TYPE_FLOODED had ordinal 2, typeMapping[2] would become 3.
      int[] typeMapping = new int[DefectType.values().length];
      // Each entry has its own try, so a constant missing from the enum at run time
      // (NoSuchFieldError) leaves only that slot 0 and the other entries are still filled.
      try {
         typeMapping[DefectType.DEFECT_TYPE_DEFORMATION.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         typeMapping[DefectType.DEFECT_TYPE_POLLUTION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         typeMapping[DefectType.DEFECT_TYPE_FLOODED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         typeMapping[DefectType.DEFECT_TYPE_SCRATCHES.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         typeMapping[DefectType.DEFECT_TYPE_BROKEN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         typeMapping[DefectType.DEFECT_TYPE_PACKAGE_DESTROYED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$defects$DefectType = typeMapping;
      // Filled the same way as the defect table; a status absent at run time keeps the value 0.
      int[] statusMapping = new int[LoadStatus.values().length];
      try {
         statusMapping[LoadStatus.LOADING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         statusMapping[LoadStatus.SUCCESS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         statusMapping[LoadStatus.ERROR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$defects$LoadStatus = statusMapping;
   }
}
