package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * androidx.compose.runtime.internal.ComposableLambdaKt under the name the decompiled Java screen
 * code uses: the composable lambdas the Compose compiler makes for content parameters.
 */
public final class ComposableLambdaFactory {
   private ComposableLambdaFactory() {
   }

   /** rememberComposableLambda(key, tracked, block) in the current composition. */
   public static ComposableLambda create(int key, boolean tracked, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 54);
   }

   public static ComposableLambda rememberLambda(int key, boolean tracked, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 54);
   }
}
