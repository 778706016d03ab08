package filters;

import androidx.compose.ui.Alignment;

/**
 * The alignments of androidx.compose.ui.Alignment.Companion under the field names the decompiled
 * Java screen code reads (several spellings of each; the one-letter ones are the R8 names, in the
 * order the companion declares them).
 */
public final class Alignments {
   private Alignments() {
   }

   public static final Alignment.Horizontal START = Alignment.Companion.getStart();
   public static final Alignment.Horizontal Start = START;
   public static final Alignment.Horizontal start = START;
   public static final Alignment.Horizontal m = START;

   public static final Alignment center = Alignment.Companion.getCenter();
   public static final Alignment Center = center;
   public static final Alignment CENTER = center;
   public static final Alignment e = center;
   public static final Alignment floatAlignment = center;

   public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Horizontal CENTER_HORIZONTALLY = centerHorizontally;
   public static final Alignment.Horizontal CenterHorizontally = centerHorizontally;
   public static final Alignment.Horizontal columnAlignment = centerHorizontally;

   public static final Alignment topStart = Alignment.Companion.getTopStart();
   public static final Alignment TOP_START = topStart;
   public static final Alignment TopStart = topStart;
   public static final Alignment a = topStart;
   public static final Alignment boxAlignment = topStart;
   public static final Alignment boxDefault = topStart;

   public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
   public static final Alignment.Vertical CenterVertically = centerVertically;
   public static final Alignment.Vertical CENTER_VERTICALLY = centerVertically;
   public static final Alignment.Vertical verticalCenter = centerVertically;
   public static final Alignment.Vertical VERTICAL_CENTER = centerVertically;
   public static final Alignment.Vertical rowAlignment = centerVertically;
   public static final Alignment.Vertical ROW_ALIGNMENT = centerVertically;
   public static final Alignment.Vertical contentAlignment = centerVertically;
   public static final Alignment.Vertical k = centerVertically;

   public static final Alignment.Vertical top = Alignment.Companion.getTop();
   public static final Alignment.Vertical TOP = top;
   public static final Alignment.Vertical Top = top;

   public static final Alignment centerStart = Alignment.Companion.getCenterStart();
   public static final Alignment CenterStart = centerStart;

   public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();

   public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
   public static final Alignment BottomCenter = BOTTOM_CENTER;
   public static final Alignment bottom = BOTTOM_CENTER;

   public static final Alignment TopCenter = Alignment.Companion.getTopCenter();

   public static final Alignment TopEnd = Alignment.Companion.getTopEnd();
}
