package runtime;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value of a slot nothing was remembered in, under the names the Java code reads. */
public final class ComposerEmpty2 {
   private ComposerEmpty2() {
   }

   public static final Object EMPTY = Composer.Companion.getEmpty();
}
