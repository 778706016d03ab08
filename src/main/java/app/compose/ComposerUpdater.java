package app.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The {@link runtime.ComposerUpdater} calls under the name this package's Java layout code imports. */
public final class ComposerUpdater {
   private ComposerUpdater() {
   }

   public static <T, V> void set(Composer composer, Function2<? super T, ? super V, Unit> block, V value) {
      runtime.ComposerUpdater.set(composer, block, value);
   }

   public static <T> void init(Composer composer, Function1<? super T, Unit> block) {
      runtime.ComposerUpdater.init(composer, block);
   }

   public static <T> void reconcile(Composer composer, Function1<? super T, Unit> block) {
      runtime.ComposerUpdater.reconcile(composer, block);
   }
}
