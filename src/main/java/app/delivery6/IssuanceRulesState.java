/*
 * Immutable value holding two LinkedHashMaps, packages grouped and rejections by group, plus a
 * flag for whether the Next button is enabled. Equality, hashing and the text form all use the
 * three fields.
 */
package app.delivery6;

import adapters.AdapterFactories;
import java.util.LinkedHashMap;

public final class IssuanceRulesState {

   public final LinkedHashMap groupedPackages;

   public final LinkedHashMap rejectedByGroup;

   public final boolean isNextButtonEnabled;

   public IssuanceRulesState(LinkedHashMap groupedPackages, LinkedHashMap rejectedByGroup, boolean isNextButtonEnabled) {
      this.groupedPackages = groupedPackages;
      this.rejectedByGroup = rejectedByGroup;
      this.isNextButtonEnabled = isNextButtonEnabled;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      // An identical reference returns true at once. Otherwise a foreign type or any differing
      // field falls out of the labeled block to return false.
      if(this != o) {
         matches: {
            if(o instanceof IssuanceRulesState) {
               IssuanceRulesState other = (IssuanceRulesState)o;
               // Map equality ignores insertion order, so two states holding the same entries in a
               // different order are equal. This object's maps must be non-null, since their
               // methods are called directly.
               if(this.groupedPackages.equals(other.groupedPackages) && this.rejectedByGroup.equals(other.rejectedByGroup) && this.isNextButtonEnabled == other.isNextButtonEnabled) {
                  break matches;
               }
            }

            return false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int groupedHash = this.groupedPackages.hashCode();
      int rejectedHash = this.rejectedByGroup.hashCode();
      // Computes (grouped*31 + rejected)*31 + flag hash. For example, grouped 1, rejected 2 and
      // true (Boolean hash 1231) give 33*31 + 1231 = 2254.
      return Boolean.hashCode(this.isNextButtonEnabled) + (rejectedHash + groupedHash * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GalriVioRulesState(groupedPackages=");
      builder.append(this.groupedPackages);
      builder.append(", rejectedByGroup=");
      builder.append(this.rejectedByGroup);
      builder.append(", isNextButtonEnabled=");
      return AdapterFactories.appendBooleanAndSuffix(builder, this.isNextButtonEnabled, ")");
   }
}
