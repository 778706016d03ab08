package app.ui.button;

// The rest of the facade ButtonKt (ButtonKt.java): the one-icon button TextButton, kept out of the build.
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import app.data.entities.LazySerializerFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.media.session.AppHelpers;
import app.media2.StringBuilderUtils;
import app.scanner.animation.PulseColors;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdaFactory;
import androidx.compose.ui.draw.ClipKt;
import adapters.AdapterFactories;
import androidx.compose.ui.Alignment;
import filters.Alignments;
import filters.LayoutModifiers;
import androidx.compose.ui.Modifier;
import graphics.ColorValue;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement;
import layout.Box;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.SizeModifiers;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeFlags;
import node.NodeFields;
import app.platform.ThemeSetup;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import shapes.Colors;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalKt;
import theme.ThemeColors;

public abstract class ButtonKt {
   /**
    * This is a button showing one icon. The defaults are iconSize 24, the companion modifier,
    * enabled true, Primary, Medium, not loading and not dimmed. Each default is selected by one
    * bit of defaults, starting at 8.
    */
   public static final void TextButton(Function0 onClick, Function0 onLongClick, ImageVector icon, float iconSize, Modifier modifier, boolean enabled, ButtonStyle style, ButtonSize size, boolean loading, boolean dimmed, Composer composer, int changed, int defaults) {
      Function0 resolvedOnLongClick;
      ButtonSize resolvedSize;
      boolean resolvedDimmed;
      boolean resolvedLoading;
      float resolvedIconSize;
      ButtonStyle resolvedStyle;
      composer.startRestartGroup(-865361126);
      // The onLongClick slot is forced to 0x30 (static) because the passed onLongClick is never
      // used. A remembered instance replaces it at line 529.
      int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) | 0x30;
      if((changed & 0x180) == 0) {
         dirty |= (composer.changed(icon) ? 0x100 : 0x80);
      }

      if((defaults & 8) != 0) {
         dirty |= 0xC00;
      }
      else if((changed & 0xC00) == 0) {
         dirty |= (composer.changed(iconSize) ? 0x800 : 0x400);
      }

      if((defaults & 16) != 0) {
         dirty |= 0x6000;
      }
      else if((changed & 0x6000) == 0) {
         dirty |= (composer.changed(modifier) ? 0x4000 : 0x2000);
      }

      if((defaults & 0x20) != 0) {
         dirty |= 0x30000;
      }
      else if((0x30000 & changed) == 0) {
         dirty |= (composer.changed(enabled) ? 0x20000 : 0x10000);
      }

      if((defaults & 0x40) == 0) {
         if((0x180000 & changed) == 0) {
            dirty |= (composer.changed((style == null ? -1 : style.ordinal())) ? 0x100000 : 0x80000);
         }
      }
      else {
         dirty |= 0x180000;
      }

      if((defaults & 0x80) != 0) {
         dirty |= 0xC00000;
      }
      else if((0xC00000 & changed) == 0) {
         dirty |= (composer.changed((size == null ? -1 : size.ordinal())) ? 0x800000 : 0x400000);
      }

      if((defaults & 0x100) != 0) {
         dirty |= 0x6000000;
      }
      else if((0x6000000 & changed) == 0) {
         dirty |= (composer.changed(loading) ? 0x4000000 : 0x2000000);
      }

      if((defaults & 0x200) != 0) {
         dirty |= 0x30000000;
      }
      else if((changed & 0x30000000) == 0) {
         dirty |= (composer.changed(dimmed) ? 0x20000000 : 0x10000000);
      }

      if(composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
         // This value is created once per call site and kept across recompositions, so Button
         // never sees a new long-click instance that would break its own skipping.
         Object remembered = composer.rememberedValue();
         if(remembered == Composer.Companion.getEmpty()) {
            remembered = new LazySerializerFactory(12);
            composer.updateRememberedValue(remembered);
         }

         resolvedOnLongClick = (Function0)remembered;
         if((defaults & 8) != 0) {
            iconSize = 24.0f;
         }

         if((defaults & 16) != 0) {
            modifier = Modifier.Companion;
         }

         if((defaults & 0x20) != 0) {
            enabled = true;
         }

         ButtonStyle styleValue = (defaults & 0x40) != 0 ? ButtonStyle.Primary : style;
         resolvedSize = (defaults & 0x80) != 0 ? ButtonSize.Medium : size;
         boolean loadingValue = (defaults & 0x100) != 0 ? false : loading;
         boolean dimmedValue = (defaults & 0x200) == 0 ? dimmed : false;
         // The button is shown as enabled only if enabled is true and dimmedLocal also allows it.
         boolean displayed = ButtonKt.shouldDisplay(enabled, composer);
         // The icon's text is appended to the modifier through appendNonBlankSegment.
         Modifier taggedModifier = TestTagKt.testTag(modifier, icon.getName());
         resolvedLoading = loadingValue;
         resolvedDimmed = dimmedValue;
         resolvedStyle = styleValue;
         resolvedIconSize = iconSize;
         TextButtonContent buttonContent = new TextButtonContent(resolvedLoading, resolvedDimmed, resolvedStyle, icon, displayed, resolvedIconSize);
         // These flags reorder the caller's slots into Button's parameter order. Style moves from
         // 0x180000 to 0x30000 (>> 3), size from 0xC00000 to 0x6000 (>> 9), dimmed from 0x30000000
         // to 0xC00000 (>> 6), and loading stays at 0x6000000. The enabled slot is not forwarded,
         // because Button receives the derived value displayed instead.
         ButtonKt.Button(onClick, resolvedOnLongClick, taggedModifier, displayed, resolvedSize, resolvedStyle, resolvedDimmed, resolvedLoading, null, null, ComposableLambdaFactory.create(1283497748, true, buttonContent, composer), composer, dirty & 0xE000000 | (dirty & 0x7E | dirty >> 9 & 0xE000 | 0x70000 & dirty >> 3 | 0x1C00000 & dirty >> 6), 0x30, 0x640);
      }
      else {
         composer.skipToGroupEnd();
         resolvedOnLongClick = onLongClick;
         resolvedSize = size;
         resolvedDimmed = dimmed;
         resolvedIconSize = iconSize;
         resolvedLoading = loading;
         resolvedStyle = style;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ButtonIconRenderer(onClick, resolvedOnLongClick, icon, resolvedIconSize, modifier, enabled, resolvedStyle, resolvedSize, resolvedLoading, resolvedDimmed, changed, defaults));
      }
   }
}
