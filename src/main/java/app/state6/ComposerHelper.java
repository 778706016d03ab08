package app.state6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** androidx.compose.runtime calls under the names this package's Java callers use. */
public final class ComposerHelper {
   private ComposerHelper() {
   }

   /** The $changed flags of a restarted composable, as RecomposeScopeImpl passes them on. */
   public static int updateChangedFlags(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }

   public static int flagsFor(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }

   public static int resolveKey(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }

   /** SideEffect(effect): runs [effect] after each successful composition. */
   public static void sideEffect(Function0<Unit> effect, Composer composer) {
      EffectsKt.SideEffect(effect, composer, 0);
   }
}
