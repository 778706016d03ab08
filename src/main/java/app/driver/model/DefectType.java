/*
 * Names six kinds of damage (deformation, pollution, flooding, scratches, breakage, destroyed
 * package) and exposes them as an EnumEntries list in declaration order.
 */
package app.driver.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DefectType {
   DEFECT_TYPE_DEFORMATION,
   DEFECT_TYPE_POLLUTION,
   DEFECT_TYPE_FLOODED,
   DEFECT_TYPE_SCRATCHES,
   DEFECT_TYPE_BROKEN,
   DEFECT_TYPE_PACKAGE_DESTROYED;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
