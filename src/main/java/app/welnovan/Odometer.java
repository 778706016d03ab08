/*
 * Flow step value holding only whether the request is commercial; equality, hash and text combine
 * a fixed false isCanNavigateBack with that flag.
 */
package app.welnovan;

import adapters.AdapterFactories;

public final class Odometer implements FlowStep {
   public final boolean isCommercialRequest;

   public Odometer(boolean isCommercialRequest) {
      this.isCommercialRequest = isCommercialRequest;
   }

   public boolean equals(Object other) {
      // Two Odometers are equal exactly when their isCommercialRequest flags match.
      if (this != other) {
         if (other instanceof Odometer) {
            Odometer odometer = (Odometer)other;
            if (this.isCommercialRequest == odometer.isCommercialRequest) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // isCanNavigateBack is always false
      int hash = Boolean.hashCode(false);
      // For a commercial request this is 1237 * 31 + 1231 = 39578, since Boolean.hashCode gives
      // 1237 for false and 1231 for true.
      return hash * 31 + Boolean.hashCode(this.isCommercialRequest);
   }

   public String toString() {
      return AdapterFactories.format("Odometer(isCanNavigateBack=false, isCommercialRequest=", ")", this.isCommercialRequest);
   }
}
