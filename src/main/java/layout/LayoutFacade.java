/*
 * Gives Java callers one static entry point to Compose foundation-layout: spacers, empty boxes,
 * box/row/column measure policies, and padding, size, offset, weight and aspect-ratio modifiers.
 * Most methods forward to the Kotlin objects PaddingModifiers, SizeModifiers and LayoutValues,
 * which turn plain float dp values into Dp. The rest call foundation-layout directly. Several
 * names are aliases that reach the same call, so callers can use whichever name they already have.
 * Nothing is kept between calls except two shared modifier constants, and calls need no order.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The androidx.compose.foundation.layout calls of the decompiled Java screen code (Spacer, the
 * box/row/column measure policies, padding and size modifiers) under the names its callers use.
 * Dp arguments are plain floats (dp); the Dp-taking calls go through the
 * Kotlin objects PaddingModifiers and SizeModifiers. A trailing `mask` is the `$default` bit set
 * of the Kotlin call (a set bit leaves that argument at its default).
 */
public final class LayoutFacade {
   /**
    * Only static members are declared, so the class is never instantiated.
    */
   private LayoutFacade() {
   }

   // Spacer(modifier) and Box(modifier) with no content.

   public static void spacer(Composer composer, Modifier modifier) {
      // A changed value of 0 gives Compose no change information, so the Spacer compares its
      // modifier itself on recomposition.
      SpacerKt.Spacer(modifier, composer, 0);
   }

   /**
    * The caller's changed bits are passed on as they are, so they must describe the modifier
    * argument.
    */
   public static void box(Modifier modifier, Composer composer, int changed) {
      BoxKt.Box(modifier, composer, changed);
   }

   // Measure policies.

   public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
      // maybeCachedBoxMeasurePolicy may hand back a shared cached policy instead of a new one, so
      // callers should not rely on getting a distinct instance.
      return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
   }

   /**
    * Same result as measurePolicy(Alignment, boolean); the second name exists for callers that use
    * it.
    */
   public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
      return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
   }

   /**
    * Java picks between this overload and the column one by parameter types. An
    * Arrangement.HorizontalOrVertical (such as LayoutValues.spacedBy(float)) fits both, and then
    * the alignment argument decides.
    */
   public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
      return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
      return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
   }

   /**
    * Named form of the row overload above, with the same result.
    */
   public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
      return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
   }

   /**
    * Named form of the column overload above, with the same result.
    */
   public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
      return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
   }

   // Padding.

   public static Modifier padding(Modifier modifier, float all) {
      // One value pads all four sides equally.
      return PaddingModifiers.padding(modifier, all);
   }

   public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
      return PaddingModifiers.padding(modifier, horizontal, vertical);
   }

   /**
    * Bit 0 of mask zeroes horizontal and bit 1 zeroes vertical; for example (12, 8) with mask 2
    * gives 12 dp horizontal and 0 dp vertical.
    */
   public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
      return PaddingModifiers.padding(modifier, horizontal, vertical, mask);
   }

   public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
      return PaddingModifiers.padding(modifier, start, top, end, bottom);
   }

   /**
    * Mask bits 0 to 3 map to start, top, end and bottom; for example (4, 8, 12, 16) with mask 5
    * gives start 0, top 8, end 0, bottom 16.
    */
   public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
      return PaddingModifiers.padding(modifier, start, top, end, bottom, mask);
   }

   public static Modifier padding(Modifier modifier, PaddingValues values) {
      return PaddingModifiers.padding(modifier, values);
   }

   /**
    * Alias of padding(modifier, all).
    */
   public static Modifier paddingAll(Modifier modifier, float all) {
      return PaddingModifiers.padding(modifier, all);
   }

   public static Modifier padded(Modifier modifier, float all) {
      return PaddingModifiers.padding(modifier, all);
   }

   /**
    * Despite the name, this pads both axes under the mask, exactly as padding(modifier,
    * horizontal, vertical, mask) does.
    */
   public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
      return PaddingModifiers.padding(modifier, horizontal, vertical, mask);
   }

   /** Horizontal padding only (the vertical argument left at its default). */
   public static Modifier paddingHorizontal(Modifier modifier, float horizontal, int mask) {
      // OR-ing in 2 sets bit 1, so vertical is always 0. Bit 0 of the caller's mask still applies:
      // horizontal 16 with mask 1 gives 0 dp on both axes.
      return PaddingModifiers.padding(modifier, horizontal, 0.0F, mask | 2);
   }

   public static PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
      return PaddingModifiers.paddingValues(start, top, end, bottom, mask);
   }

   public static PaddingValues paddingValues(float start, float top, float end, float bottom) {
      return PaddingModifiers.paddingValues(start, top, end, bottom);
   }

   /**
    * Here the mask comes first and is moved to the end before forwarding.
    */
   public static PaddingValues paddingValuesSymmetric(int mask, float horizontal, float vertical) {
      return PaddingModifiers.paddingValues(horizontal, vertical, mask);
   }

   /**
    * Returns plain dp; the start side is the left in Ltr and the right in Rtl.
    */
   public static float startPadding(PaddingValues values, LayoutDirection direction) {
      return PaddingModifiers.startPadding(values, direction);
   }

   public static float endPadding(PaddingValues values, LayoutDirection direction) {
      return PaddingModifiers.endPadding(values, direction);
   }

   /** Row/column weight: [weight] share of the free space, filling it when [fill] (RowScope.weight; app/ui/delivery DeliveryScreens' deliver-later bar). */
   public static Modifier weight(Modifier modifier, float weight, boolean fill) {
      // Building LayoutWeightElement directly lets Java callers apply a weight without a RowScope
      // or ColumnScope receiver.
      return modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
   }

   /** A horizontal gap of [width] dp beside [modifier] (app/ui/delivery DeliveryScreens' deliver-later bar; the flag is not read, guess). */
   public static void horizontalSpacer(Modifier modifier, float width, Composer composer, boolean flag) {
      // The width modifier wraps the caller's modifier, so any height on it carries over to the
      // gap.
      spacer(composer, width(modifier, width));
   }

   // Size.

   /** A spacer-sized modifier: [size] dp high. */
   public static Modifier spacer(Modifier modifier, float size) {
      // Despite the name, this only returns a height modifier and emits no Spacer.
      return SizeModifiers.height(modifier, size);
   }

   public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
      // A fraction of 1f takes the full available width and 0.5f takes half.
      return SizeModifiers.fillMaxWidth(modifier, fraction);
   }

   public static Modifier height(Modifier modifier, float height) {
      return SizeModifiers.height(modifier, height);
   }

   public static Modifier width(Modifier modifier, float width) {
      return SizeModifiers.width(modifier, width);
   }

   public static Modifier size(Modifier modifier, float size) {
      return SizeModifiers.size(modifier, size);
   }

   /**
    * Despite the name, this produces padding, not a size, with the same mask rule as the five-side
    * padding overload.
    */
   public static Modifier sized(Modifier modifier, float start, float top, float end, float bottom, int mask) {
      return PaddingModifiers.padding(modifier, start, top, end, bottom, mask);
   }

   public static Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom) {
      return PaddingModifiers.padding(modifier, start, top, end, bottom);
   }

   /**
    * This overload has no Modifier parameter and returns PaddingValues rather than a Modifier.
    */
   public static PaddingValues paddingOf(float start, float top, float end, float bottom, int mask) {
      return PaddingModifiers.paddingValues(start, top, end, bottom, mask);
   }

   /**
    * Offset moves where the content is placed without changing its measured size.
    */
   public static Modifier offset(Modifier modifier, float x, float y) {
      return LayoutValues.offset(modifier, x, y);
   }

   public static Modifier aspectRatio(Modifier modifier, float ratio) {
      // Passing false tries to match width constraints before height constraints.
      return AspectRatioKt.aspectRatio(modifier, ratio, false);
   }

   // The size calls of layout.SizeModifiers.

   public static final Modifier fillMaxSize = SizeModifiers.fillMaxSize;
   /**
    * Both constants are read once when this class initializes and are shared by every caller.
    */
   public static final Modifier FILL_MAX_WIDTH = SizeModifiers.FILL_MAX_WIDTH;

   public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
      return SizeModifiers.fillMaxHeight(modifier, fraction);
   }

   public static Modifier fillMaxSize(Modifier modifier, float fraction) {
      return SizeModifiers.fillMaxSize(modifier, fraction);
   }

   public static Modifier size(Modifier modifier, float width, float height) {
      return SizeModifiers.size(modifier, width, height);
   }

   public static Modifier requiredSize(Modifier modifier, float size) {
      return SizeModifiers.requiredSize(modifier, size);
   }

   public static Modifier minSize(Modifier modifier, float size) {
      return SizeModifiers.minSize(modifier, size);
   }

   /**
    * The mask is passed unchanged to SizeModifiers.heightIn.
    */
   public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
      return SizeModifiers.heightIn(modifier, min, max, mask);
   }

   /** FlowRow (foundation-layout's, the overload without overflow), for decompiled Kotlin bodies that pass their composer (app/ui7 QuestionsContent). */
   public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical itemAlignment,
         int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
      // content must be a Function3 (the row-scoped body taking a composer and changed bits), or
      // the cast throws ClassCastException. defaults is the default-argument bit set.
      androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines,
            (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
   }
}
