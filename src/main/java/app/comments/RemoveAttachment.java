/*
 * A UI action that names an attachment by its list position. Two actions are equal exactly when
 * their indexes match, and hashCode returns the index itself, so equal actions always hash alike.
 */
package app.comments;

import app.core.coroutines.UiAction;

import text.ServiceLocator;

public final class RemoveAttachment implements UiAction {
   public final int index;

   public RemoveAttachment(int index) {
      this.index = index;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof RemoveAttachment) ? false : this.index == ((RemoveAttachment)other).index;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public String toString() {
      // Builds the text through ServiceLocator.concat from the index, a prefix and a closing
      // parenthesis.
      return ServiceLocator.concat(this.index, "RemoveAttachment(index=", ")");
   }
}
