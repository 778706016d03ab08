/*
 * An immutable pair of a vehicle type name and a number plate, with equality and hash computed
 * from the values of both.
 */
package app.comments;

import text.ServiceLocator;

public final class SpeedingViolationVehicleViewState {
   public final String typeName;
   public final String numberPlate;

   public SpeedingViolationVehicleViewState(String typeName, String numberPlate) {
      this.typeName = typeName;
      this.numberPlate = numberPlate;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpeedingViolationVehicleViewState)) {
         return false;
      } else {
         SpeedingViolationVehicleViewState state = (SpeedingViolationVehicleViewState)other;
         // Both fields are dereferenced here and in hashCode, so both must be non-null.
         return this.typeName.equals(state.typeName) && this.numberPlate.equals(state.numberPlate);
      }
   }

   @Override
   public int hashCode() {
      // For typeName "a" (hash 97) and numberPlate "b" (hash 98) this gives 97 * 31 + 98 = 3105.
      return this.typeName.hashCode() * 31 + this.numberPlate.hashCode();
   }

   @Override
   public String toString() {
      return ServiceLocator.concat5("SpeedingViolationVehicleViewState(typeName=", this.typeName, ", numberPlate=", this.numberPlate, ")");
   }
}
