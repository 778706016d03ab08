/*
 * Immutable value with what the main screen shows: delivery types, active tasks, days and whether
 * the driver is a rental driver. equals, hashCode and toString all use the four fields in the same
 * order, so instances built from equal lists and the same flag are interchangeable as keys or in
 * state comparisons.
 */
package app.driver.model;

import java.util.List;


public final class MainScreenData {
   public final Object deliveryTypes;
   public final Object activeTasks;
   public final Object sgtDays;
   public final boolean isRentalDriver;

   /**
    * The lists are stored as given, without copying, so later changes to a passed list show
    * through this object and change its hash.
    */
   public MainScreenData(List deliveryTypes, List activeTasks, List sgtDays, boolean isRentalDriver) {
      this.deliveryTypes = deliveryTypes;
      this.activeTasks = activeTasks;
      this.sgtDays = sgtDays;
      this.isRentalDriver = isRentalDriver;
   }

   public final List getActiveTasks() {
      return (List)this.activeTasks;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MainScreenData)) {
         return false;
      } else {
         MainScreenData data = (MainScreenData)other;
         // Each list is compared by its own equals, so contents count rather than identity, and
         // every field must be non-null or this throws.
         if (!this.deliveryTypes.equals(data.deliveryTypes)) {
            return false;
         } else if (!this.activeTasks.equals(data.activeTasks)) {
            return false;
         } else if (!this.sgtDays.equals(data.sgtDays)) {
            return false;
         } else {
            return this.isRentalDriver == data.isRentalDriver;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier fold, ((d*31 + a)*31 + s)*31, with the flag's hash added last:
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      int hash = ((this.deliveryTypes.hashCode() * 31 + this.activeTasks.hashCode()) * 31 + this.sgtDays.hashCode()) * 31;
      return Boolean.hashCode(this.isRentalDriver) + hash;
   }

   @Override
   public final String toString() {
      Object types = this.deliveryTypes;
      Object tasks = this.activeTasks;
      Object days = this.sgtDays;
      boolean rental = this.isRentalDriver;
      return "MainScreenData(deliveryTypes=" + types + ", activeTasks=" + tasks + ", sgtDays=" + days + ", isRentalDriver=" + rental + ")";
   }
}
