/*
 * Recomposition lambda that draws AccountStatusContent.TitledSection again with the given composer
 * and the twelve values captured at construction.
 */
package app.icons;

import app.compose.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.paint.Slot;
import app.runtime.Unit;
import app.text.TextStyle2;
import app.ui.TextOverflow;
import filters.Modifier2;

public final class LabelText implements Function2 {
   public final Modifier2 modifier;
   public final String text;
   public final String label;
   public final boolean enabled;
   public final Slot style;
   public final long textColor;
   public final TextStyle2 fontSize;
   public final long lineHeight;
   public final TextStyle2 letterSpacing;
   public final TextOverflow overflow;
   public final long backgroundColor;
   public final Function1 onClick;

   public LabelText(
         Modifier2 modifier, String text, String label, boolean enabled, Slot style, long textColor, TextStyle2 fontSize, long lineHeight, TextStyle2 letterSpacing, TextOverflow overflow, long backgroundColor, Function1 onClick, int flags
   ) {
      this.modifier = modifier;
      this.text = text;
      this.label = label;
      this.enabled = enabled;
      this.style = style;
      this.textColor = textColor;
      this.fontSize = fontSize;
      this.lineHeight = lineHeight;
      this.letterSpacing = letterSpacing;
      this.overflow = overflow;
      this.backgroundColor = backgroundColor;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The incoming change value is unboxed and ignored. The flags are rebuilt instead from the
      // constant 1 through Compose's updateChangedFlags.
      int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
      // Arguments are passed in the same order as the fields, so the field order must stay matched
      // to TitledSection's parameter order.
      AccountStatusContent.TitledSection(
            this.modifier,
            this.text,
            this.label,
            this.enabled,
            this.style,
            this.textColor,
            this.fontSize,
            this.lineHeight,
            this.letterSpacing,
            this.overflow,
            this.backgroundColor,
            this.onClick,
            composer,
            $changed
      );
      return Unit.INSTANCE;
   }
}
