package runtime;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The {@link ComposerUpdater} calls under the second name the Java layout code uses. */
public final class ComposerUpdaters {
   private ComposerUpdaters() {
   }

   public static <T, V> void set(Composer composer, Function2<? super T, ? super V, Unit> block, V value) {
      ComposerUpdater.set(composer, block, value);
   }

   public static <T> void init(Composer composer, Function1<? super T, Unit> block) {
      ComposerUpdater.init(composer, block);
   }

   public static <T> void reconcile(Composer composer, Function1<? super T, Unit> block) {
      ComposerUpdater.reconcile(composer, block);
   }

}
