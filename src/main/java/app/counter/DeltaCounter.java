/*
 * Gives a single mutable count value semantics: equality and hash follow count alone, and toString
 * prints count 3 as DeltaCounter(count=3).
 */
package app.counter;

public final class DeltaCounter {
   /**
    * If count changes while the instance is a hash-set member or map key, lookups stop finding it.
    */
   public int count = 0;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeltaCounter)) {
         return false;
      } else {
         DeltaCounter that = (DeltaCounter)other;
         return this.count == that.count;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DeltaCounter(count=");
      builder.append(this.count);
      builder.append(')');
      return builder.toString();
   }
}
