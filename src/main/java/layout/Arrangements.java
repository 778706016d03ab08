package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The arrangements and the row/column measure policies of androidx.compose.foundation.layout
 * under the name the decompiled Java screen code uses. The measure-policy members take the
 * arrangement and alignment in Row/Column order: a horizontal arrangement with a vertical
 * alignment is a row, a vertical arrangement with a horizontal alignment a column.
 */
public final class Arrangements extends LayoutFacade {
   private Arrangements() {
   }

   public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();
   public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();
   public static final Arrangement.HorizontalOrVertical SpaceBetween = Arrangement.INSTANCE.getSpaceBetween();

   public static Arrangement.HorizontalOrVertical spacedBy(float space) {
      return LayoutValues.spacedBy(space);
   }
}
