package filters;

import androidx.compose.ui.Alignment;

/**
 * The alignments of androidx.compose.ui.Alignment.Companion, under their own names, for the
 * decompiled Java screen code.
 */
public final class Alignments {
   private Alignments() {
   }

   public static final Alignment.Horizontal Start = Alignment.Companion.getStart();

   public static final Alignment Center = Alignment.Companion.getCenter();

   public static final Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();

   public static final Alignment TopStart = Alignment.Companion.getTopStart();

   public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();

   public static final Alignment.Vertical Top = Alignment.Companion.getTop();

   public static final Alignment CenterStart = Alignment.Companion.getCenterStart();

   public static final Alignment CenterEnd = Alignment.Companion.getCenterEnd();

   public static final Alignment BottomCenter = Alignment.Companion.getBottomCenter();

   public static final Alignment TopCenter = Alignment.Companion.getTopCenter();

   public static final Alignment TopEnd = Alignment.Companion.getTopEnd();
}
