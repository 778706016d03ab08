package layout;

import androidx.compose.ui.Modifier;

/** Name under which Java screen code calls the size calls of {@link LayoutFacade}. */
public final class Sizes extends LayoutFacade {
   private Sizes() {
   }

   /** Modifier.fillMaxSize(). */
   public static final Modifier FILL_MAX_SIZE = SizeModifiers.fillMaxSize;
}
