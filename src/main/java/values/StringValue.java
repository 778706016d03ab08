/*
 * Wraps a string as a ValueProvider whose equality, hash and text all come from that string alone.
 */
package values;

public final class StringValue implements ValueProvider
  {
   public final String value;

   public StringValue(String value)
     {
      this.value = value;
     }

   @Override
   public final boolean equals(Object o)
     {
      if( this == o ) return true;

      if( !(o instanceof StringValue) ) return false;

      var that = (StringValue) o;

      // value must be non-null here and in hashCode, since both call methods on it; two wrappers
      // of equal strings are equal.
      if( !value.equals( that.value ) ) return false;

      return true;
     }

   @Override
   public final String getValue()
     {
      return value;
     }

   @Override
   public final int hashCode()
     {
      return value.hashCode();
     }

   @Override
   public final String toString()
     {
      return value;
     }
  }
