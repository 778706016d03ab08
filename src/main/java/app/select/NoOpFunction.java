/*
 * Shared singleton Function3 whose invoke ignores all three arguments and always returns null.
 */
package app.select;

import kotlin.jvm.functions.Function3;

public final class NoOpFunction implements Function3 {
   public static final NoOpFunction INSTANCE = new NoOpFunction();

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      return null;
   }
}
