/*
 * Stateless support action. Every ViewAction equals every other, and hashCode returns the constant
 * Boolean.hashCode(false), 1237, which agrees with that equality.
 */
package app.quatalio.flow;

public final class ViewAction implements SupportAction {
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof ViewAction)) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(false);
   }

   @Override
   public String toString() {
      return "View(isCommercialRequest=false)";
   }
}
