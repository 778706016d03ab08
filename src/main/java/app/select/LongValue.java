package app.select;

// Boxes a primitive long value.
public final class LongValue {
   public final long value;

   /**
    * Stores the long as given; a boxed value here is never null, unlike a nullable Long.
    */
   public LongValue(long value) {
      this.value = value;
   }
}
