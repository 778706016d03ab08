package layout;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement.spacedBy of androidx.compose.foundation.layout for the decompiled Java screen code,
 * with the Dp gap as a plain float (dp).
 */
public final class Arrangements {
   private Arrangements() {
   }

   public static Arrangement.HorizontalOrVertical spacedBy(float space) {
      return LayoutValues.spacedBy(space);
   }
}
