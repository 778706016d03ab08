/*
 * Immutable support action holding one flag. Equality, hashing and text all come from that flag
 * alone, so two instances with the same flag are equal and hash alike.
 */
package app.quatalio.flow;

public final class CreateAction implements SupportAction {
   public final boolean isScreenOpenFromTask;

   public CreateAction(boolean isScreenOpenFromTask) {
      this.isScreenOpenFromTask = isScreenOpenFromTask;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once. Otherwise only another CreateAction with the same flag is
      // equal, and null or any other type falls through to false.
      if (this != other) {
         if (other instanceof CreateAction) {
            CreateAction action = (CreateAction)other;
            if (this.isScreenOpenFromTask == action.isScreenOpenFromTask) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isScreenOpenFromTask);
   }

   @Override
   public String toString() {
      return "Create(isScreenOpenFromTask=" + this.isScreenOpenFromTask + ")";
   }
}
