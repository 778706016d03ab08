/*
 * Declares a single accessor that returns a value as a String.
 */
package values;

public interface ValueProvider
  {
   public String getValue();
  }
