/*
 * Gives Java callers static forms of Compose foundation modifiers and helpers: background, border,
 * clickable and combinedClickable, vertical scroll, Canvas, plus theme lookups. Most methods
 * forward to ModifierValues or straight to foundation's Kt classes, and several are aliases with
 * the same body. A trailing mask is read bit by bit, where a set bit replaces the caller's
 * argument with the default. The class holds no state, so calls need no order.
 */
package app.ui.modifier;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.Role;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The androidx.compose.foundation modifiers (background, border, clickable, verticalScroll,
 * Canvas) under the names the decompiled Java screen code calls. Colors are packed Color longs,
 * widths dp floats; a trailing `mask` is the `$default` bit set of the Kotlin call, whose set
 * bits leave an argument at its default (enabled = true, shape = RectangleShape).
 */
public final class BackgroundModifiers {
   /**
    * The private constructor keeps this static-only holder from being instantiated.
    */
   private BackgroundModifiers() {
   }

   public static Modifier background(Modifier modifier, long color, Shape shape) {
      return ModifierValues.background(modifier, color, shape);
   }

   /** Bit 1 of [mask] leaves the shape at RectangleShape. */
   public static Modifier background(Modifier modifier, long color, Shape shape, int mask) {
      // With mask 2 the passed shape is ignored and RectangleShape is used; with mask 0 the
      // caller's shape goes through unchanged.
      return ModifierValues.background(modifier, color, (mask & 2) != 0 ? RectangleShapeKt.getRectangleShape() : shape);
   }

   /** The theme's surface colour (ThemeColors.surfaceColor of ThemeSetup.localColors). */
   public static long surfaceColor(Composer composer) {
      // consume reads the value currently provided for ThemeSetup.localColors, so this must run
      // during composition, and the cast expects that value to be a ThemeColors.
      return ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).surfaceColor();
   }

   /**
    * Same call as the three-argument background, under another name.
    */
   public static Modifier withBackground(Modifier modifier, long color, Shape shape) {
      return ModifierValues.background(modifier, color, shape);
   }

   public static Modifier border(Modifier modifier, BorderStroke border, Shape shape, int mask) {
      // The mask is not consulted here; only a null shape falls back to RectangleShape.
      return BorderKt.border(modifier, border, shape == null ? RectangleShapeKt.getRectangleShape() : shape);
   }

   public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
      return ModifierValues.border(modifier, width, color, shape);
   }

   public static Modifier border(Modifier modifier, float width, Brush brush, Shape shape) {
      return ModifierValues.border(modifier, width, brush, shape);
   }

   /** clickable(enabled, onClickLabel, role, onClick); bit 0 of [mask] leaves enabled at true. */
   public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0<Unit> onClick, int mask) {
      // A set bit 0 forces enabled to true. For example, mask 1 with enabled false still yields an
      // enabled clickable, while mask 0 with enabled false yields a disabled one.
      return ModifierValues.clickable(modifier, (mask & 1) != 0 || enabled, onClickLabel, role, onClick);
   }

   /**
    * clickable(interactionSource, indication, enabled, onClickLabel, onClick); bit 2 of [mask]
    * leaves enabled at true.
    */
   public static Modifier clickable(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Function0<Unit> onClick, int mask) {
      // Role is always passed as null here. With mask 4, enabled is true whatever the caller
      // passed.
      return ModifierValues.clickable(modifier, interactionSource, indication, (mask & 4) != 0 || enabled, onClickLabel, null, onClick);
   }

   /**
    * combinedClickable(interactionSource, indication, enabled, onLongClick, onClick); the set bits
    * of [mask] leave the labels, role, double click and haptic feedback at their defaults.
    */
   public static Modifier combinedClickable(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Function0<Unit> onLongClick, Function0<Unit> onClick, int mask) {
      // Only onLongClick and onClick are forwarded, so the labels, role, double click and haptic
      // options stay at ModifierValues' defaults. Bit 2 forces enabled to true, as in clickable.
      return ModifierValues.combinedClickable(modifier, interactionSource, indication, (mask & 4) != 0 || enabled, onLongClick, onClick);
   }

   /**
    * Alias of the seven-argument clickable, so the same bit 2 rule applies.
    */
   public static Modifier clickableSource(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Function0<Unit> onClick, int mask) {
      return clickable(modifier, interactionSource, indication, enabled, onClickLabel, onClick, mask);
   }

   /**
    * Alias of the seven-argument clickable, with the same mask handling.
    */
   public static Modifier clickableWithSource(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Function0<Unit> onClick, int mask) {
      return clickable(modifier, interactionSource, indication, enabled, onClickLabel, onClick, mask);
   }

   /**
    * Alias of the seven-argument clickable, with the same mask handling.
    */
   public static Modifier clickableWithIndication(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Function0<Unit> onClick, int mask) {
      return clickable(modifier, interactionSource, indication, enabled, onClickLabel, onClick, mask);
   }

   /**
    * There is no mask here, so enabled is used exactly as given, and role is null.
    */
   public static Modifier clickableWith(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Function0<Unit> onClick) {
      return ModifierValues.clickable(modifier, interactionSource, indication, enabled, onClickLabel, null, onClick);
   }

   public static ScrollState rememberScrollState(Composer composer) {
      // Arguments are initial 0, changed 0 and default bit set 1, so the initial scroll position
      // is taken as its default. The state is remembered across recompositions.
      return ScrollKt.rememberScrollState(0, composer, 0, 1);
   }

   public static ScrollState rememberScroll(Composer composer) {
      // Same call as rememberScrollState.
      return ScrollKt.rememberScrollState(0, composer, 0, 1);
   }

   /** verticalScroll(state, flingBehavior = [flingBehavior]), enabled and not reversed. */
   public static Modifier verticalScroll(Modifier modifier, ScrollState state, FlingBehavior flingBehavior, int mask) {
      // Whatever the mask, scrolling is enabled and reverseScrolling is false, and the caller's
      // flingBehavior is passed through.
      return ScrollKt.verticalScroll(modifier, state, true, flingBehavior, false);
   }

   public static Modifier scroll(Modifier modifier, ScrollState state, FlingBehavior flingBehavior, int mask) {
      // Same call as verticalScroll.
      return ScrollKt.verticalScroll(modifier, state, true, flingBehavior, false);
   }

   /** Canvas(modifier, onDraw). */
   public static void canvas(Modifier modifier, Function1<? super DrawScope, Unit> onDraw, Composer composer, int changed) {
      // Emits a Canvas composable rather than returning a Modifier, and passes changed through as
      // Compose's change bits.
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   /**
    * Also emits a Canvas with onDraw, like canvas.
    */
   public static void apply(Modifier modifier, Function1<? super DrawScope, Unit> onDraw, Composer composer, int changed) {
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   /**
    * Also emits a Canvas with onDraw, like canvas, and returns nothing.
    */
   public static void drawBehind(Modifier modifier, Function1<? super DrawScope, Unit> onDraw, Composer composer, int changed) {
      CanvasKt.Canvas(modifier, onDraw, composer, changed);
   }

   public static boolean isDarkTheme(Composer composer) {
      // Reports the system dark mode setting, with changed 0. It does not read the app's theme
      // colors.
      return DarkThemeKt.isSystemInDarkTheme(composer, 0);
   }
}
