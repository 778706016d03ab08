/*
 * Compose button building blocks that turn a ButtonStyle, a ButtonSize and a few flags into a
 * clipped, rounded, clickable row whose colors come from the ThemeColors held in
 * ThemeSetup.localColors. LabeledButton and TextButton resolve the arguments a caller left out,
 * ask shouldDisplay whether the button counts as active, wrap their own renderer in a composable
 * lambda, and hand everything to Button with their change flags moved into Button's slots. Button
 * picks a border or a fill, adds an optional dim filter and a click handler gated by enabled,
 * dimmed and loading, then emits a row node and runs the content inside it. Surface separately
 * emits a fixed-height box around a spinner. Every composable here must be called during
 * composition with the current Composer; each opens one restart group and closes it before
 * registering a lambda that can rerun the call with the same arguments.
 */
package app.ui.button;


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
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;

import graphics.ColorValue;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.BorderStroke;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.SizeModifiers;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.layout.MeasurePolicy;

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
    * Static composition local that shouldDisplay reads as a Boolean whenever an enabled button is
    * composed, so a provider of false turns every LabeledButton and TextButton beneath it
    * inactive. Being a static local, a new provided value recomposes the whole providing subtree
    * rather than tracking individual readers.
    */
   public static final ProvidableCompositionLocal dimmedLocal = CompositionLocalKt.staticCompositionLocalOf(new LazySerializerFactory(13));

   /**
    * Emits a box node with only its height fixed, to size, and ButtonSurface.Spinner as its single
    * child; color and size are handed straight to the spinner.
    */
   public static final void Surface(long color, float size, Composer composer, int changed) {
      composer.startRestartGroup(-1801091655);
      // Slot 0 (bits 1 to 3) records color and slot 1 (bits 4 to 6) records size: 4 or 0x20 when
      // the composer saw a new value, 2 or 16 when it is the same. The caller's changed bits are
      // merged in, including bit 0, which forces the body to run.
      int dirty = (composer.changed(color) ? 4 : 2) | changed | (composer.changed(size) ? 0x20 : 16);
      // The mask 0x13 keeps bit 0 and the low bit of both slots; the body is skipped only when
      // both low bits are set (unchanged 2 or static 6) and bit 0 is clear. For example, a new
      // color gives slot 0 the value 4, clearing its low bit, so the body runs.
      if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Modifier modifier = SizeModifiers.height(Modifier.Companion, size);
         // Top-start alignment with min constraints not propagated, so the spinner sits in the
         // box's corner and is free to be smaller than the box.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         // The key hash, the current locals and the materialized modifier are gathered before the
         // node opens, because the setters below write them into whichever node startReusableNode
         // leaves current.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();

         // On first composition a node is built from the ComposeUiNode constructor; on
         // recomposition the existing node is reused. Either way the setters that follow apply to
         // that node, and endNode must close it after the children.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(factory);
         }
         else {
            composer.useNode();
         }

         ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
         ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         ComposerUpdater.init(composer, NodeFields.init);
         ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         // dirty << 3 & 0x3F0 moves color's state from bits 1 to 3 up to bits 4 to 6 and size's
         // from bits 4 to 6 up to bits 7 to 9, dropping bit 0 and any other bits, before they are
         // passed as the spinner's flags.
         ButtonSurface.Spinner(size, dirty << 3 & 0x3F0, 1, color, composer, null);
         composer.endNode();
      }
      else {
         // Neither argument changed, so the box and spinner already in the slot table are left as
         // they were.
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when no restart is needed; otherwise DurationRenderer keeps
      // the original size, changed flags and color so the runtime can rerun just this call.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DurationRenderer(size, changed, color));
      }
   }

   /**
    * This is the base button. It is at least sizeToDp(size) on each side, with rounded corners (a
    * label widens it, up to what its caller allows). The fill is
    * either a border, a theme color, or a filter when dimmed. Click handling is gated by enabled,
    * dimmed and loading, and content is centered in a row.
    */
   public static final void Button(Function0 onClick, Function0 onLongClick, Modifier modifier, boolean enabled, ButtonSize size, ButtonStyle style, boolean dimmed, boolean loading, BorderStroke border, Color containerColorOverride, ComposableLambda content, Composer composer, int changed, int changed1, int defaults) {
      // Every path below has to reach endRestartGroup so the composer's group stack stays
      // balanced, including the skipping path.
      composer.startRestartGroup(-736460172);
      // Collect which parameters changed since the last composition.
      int dirty;
      // Each parameter owns a three-bit slot, onClick in bits 1 to 3, onLongClick in 4 to 6,
      // modifier in 7 to 9 and so on. A slot the caller already filled is kept as is; otherwise
      // the composer compares the argument with the previous one, lambdas by identity through
      // changedInstance and enums by ordinal.
      if((changed & 6) == 0) {
         dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
      }
      else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= (composer.changedInstance(onLongClick) ? 0x20 : 16);
      }

      if((changed & 0x180) == 0) {
         dirty |= (composer.changed(modifier) ? 0x100 : 0x80);
      }

      if((changed & 0xC00) == 0) {
         dirty |= (composer.changed(enabled) ? 0x800 : 0x400);
      }

      if((changed & 0x6000) == 0) {
         // A null size is compared as -1, so moving between null and a real size still counts as a
         // change; the null then reaches the corner switch in the body, which throws
         // NullPointerException.
         dirty |= (composer.changed((size == null ? -1 : size.ordinal())) ? 0x4000 : 0x2000);
      }

      if((0x30000 & changed) == 0) {
         // style is dereferenced with no null check, so a null style throws NullPointerException
         // already at this comparison.
         dirty |= (composer.changed(style.ordinal()) ? 0x20000 : 0x10000);
      }

      // The slot between style and dimmed, bits 19 to 21, is set to static with no comparison, so
      // it can never be the reason the body runs.
      dirty |= 0x180000;
      if((0xC00000 & changed) == 0) {
         dirty |= (composer.changed(dimmed) ? 0x800000 : 0x400000);
      }

      if((0x6000000 & changed) == 0) {
         dirty |= (composer.changed(loading) ? 0x4000000 : 0x2000000);
      }

      BorderStroke resolvedBorder;
      // Bit 0x200 of defaults means the caller left border out: its slot in bits 28 to 30 is
      // marked static, and once the body runs resolvedBorder becomes null.
      if((defaults & 0x200) != 0) {
         dirty |= 0x30000000;
         resolvedBorder = border;
      }
      else {
         resolvedBorder = border;
         if((changed & 0x30000000) == 0) {
            dirty |= (composer.changed(border) ? 0x20000000 : 0x10000000);
         }
      }

      int dirty1;
      // Bit 0x400 means the container color override was left out; slot 0 of dirty1 is then static
      // and resolvedContainerColor stays null in the body, so the theme color of the style is
      // used.
      if((defaults & 0x400) != 0) {
         dirty1 = changed1 | 6;
      }
      else if((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changed(containerColorOverride) ? 4 : 2);
      }
      else {
         dirty1 = changed1;
      }

      // Slot 1 of dirty1, bits 4 to 6, tracks the content lambda by identity; it is later passed
      // on to content itself.
      if((changed1 & 0x30) == 0) {
         dirty1 |= (composer.changedInstance(content) ? 0x20 : 16);
      }

      Color resolvedContainerColor;
      // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots in dirty, and 306783378
      // is the same pattern without bit 0. The body therefore runs when any slot holds a changed
      // or uncertain value, when bit 0 forces it, or when the containerColor or content slot in
      // dirty1 does the same.
      if(composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
         resolvedContainerColor = null;
         if((defaults & 0x200) != 0) {
            resolvedBorder = null;
         }

         if((defaults & 0x400) == 0) {
            resolvedContainerColor = containerColorOverride;
         }

         long baseColor;
         // An override, when given, wins over the style's container color. Both branches open a
         // replace group, the override one empty, so the slot table has the same shape whichever
         // branch runs and switching between them replaces a group instead of misreading slots.
         if(resolvedContainerColor == null) {
            composer.startReplaceGroup(931393263);
            baseColor = ButtonKt.containerColor(style, composer);
            composer.endReplaceGroup();
         }
         else {
            composer.startReplaceGroup(931392798);
            composer.endReplaceGroup();
            baseColor = ColorValue.value(resolvedContainerColor);
         }

         // The slot order here is fixed: interaction source first, then the color comparison, then
         // the remembered colors; reordering these calls would make later compositions read each
         // other's stored values. On first use the source comes from createFlowHolder; afterwards
         // the stored one is reused.
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         MutableInteractionSource interactionSource = (MutableInteractionSource)(remembered == empty ? StringBuilderUtils.createFlowHolder(composer) : remembered);
         // PulseColors is rebuilt only on first use or when baseColor differs from the last
         // composition; it holds the base color with alpha 0.15 and with alpha 0.08. For example,
         // changing the style from Primary to Buy changes baseColor and so replaces the stored
         // pair.
         boolean colorChanged = composer.changed(baseColor);
         Object rememberedColors = composer.rememberedValue();
         if(colorChanged || rememberedColors == empty) {
            rememberedColors = new PulseColors(ColorValue.withAlpha(baseColor, 0.15f), ColorValue.withAlpha(baseColor, 0.08f));
            composer.updateRememberedValue(rememberedColors);
         }

         PulseColors pulseColors = (PulseColors)rememberedColors;
         int cornerPercent;
         // Corner rounding grows with size, from 8% for Nano to 20% for Large. For example, a
         // Medium button is at least 44 square, with 16% corners.
         switch(size) {
            case Nano: {
               cornerPercent = 8;
               break;
            }
            case ExtraSmall: {
               cornerPercent = 10;
               break;
            }
            case Small: {
               cornerPercent = 12;
               break;
            }
            case Medium: {
               cornerPercent = 16;
               break;
            }
            case Large: {
               cornerPercent = 20;
               break;
            }
            default: {
               throw new NoWhenBranchMatchedException();
            }
         }

         // The shape is shared by the clip, the fill or border, and the dim filter, so all of them
         // follow the same rounded corners.
         RoundedCornerShape shape = Colors.rounded(cornerPercent);
         // The caller's modifier comes first, then a minimum of sizeToDp(size) in both directions,
         // then the clip. So a Small button is at least 38 by 38, and everything added after the
         // clip, fill, filter and press feedback, is confined to its 12% rounded shape.
         Modifier sizedModifier = ClipKt.clip(SizeModifiers.minSize(modifier, ButtonKt.sizeToDp(size)), shape);
         Modifier backgroundModifier;
         // Only an enabled, undimmed button with a border gets the border path; it then has no
         // theme fill, and baseColor only feeds the press colors.
         if(enabled && !dimmed && resolvedBorder != null) {
            composer.startReplaceGroup(-1190897173);
            composer.endReplaceGroup();
            backgroundModifier = BackgroundModifiers.border(Modifier.Companion, resolvedBorder, shape, 4);
         }
         else {
            // The outer group wraps both fill choices, and the inner groups give the active and
            // the inactive switch distinct keys, so toggling enabled or dimmed swaps one set of
            // groups for the other.
            composer.startReplaceGroup(-1190787743);
            long backgroundColor;
            // Active buttons take the style's border-named theme color as their fill.
            // SecondaryDanger reuses secondaryBorderColor, Tertiary and TertiaryDanger share
            // tertiaryBorderColor, and InvertedSecondary uses invertedSecondaryColor.
            if(enabled && !dimmed) {
               composer.startReplaceGroup(931421840);
               switch(style) {
                  case Primary: {
                     composer.startReplaceGroup(-1653605960);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).primaryBorderColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case Buy: {
                     composer.startReplaceGroup(-1653603916);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).buyBorderColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case Secondary: {
                     composer.startReplaceGroup(-1653601766);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).secondaryBorderColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case SecondaryColored: {
                     composer.startReplaceGroup(-1653599231);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).secondaryColoredBorderColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case SecondaryDanger: {
                     composer.startReplaceGroup(-1653596518);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).secondaryBorderColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case Tertiary: 
                  case TertiaryDanger: {
                     composer.startReplaceGroup(-1653593095);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).tertiaryBorderColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case InvertedPrimary: {
                     composer.startReplaceGroup(-1653590592);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).invertedPrimaryBorderColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case InvertedSecondary: {
                     composer.startReplaceGroup(-1653587838);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).invertedSecondaryColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case WhiteConst: {
                     composer.startReplaceGroup(-1653585221);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).whiteConstBorderColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case LightDanger: {
                     composer.startReplaceGroup(-1653582826);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).lightDangerBorderColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case NeutralDanger: {
                     composer.startReplaceGroup(-1653580521);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).neutralDangerBorderColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case NeutralDefault: {
                     composer.startReplaceGroup(-1653578120);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).neutralDefaultBorderColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case NeutralLight: {
                     composer.startReplaceGroup(-1653575779);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).neutralLightBorderColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  default: {
                     // A style with no case here throws through AdapterFactories.noBranchMatched,
                     // keyed with the same number as the group around it.
                     throw AdapterFactories.noBranchMatched(-1653606835, composer, false);
                  }
               }

               composer.endReplaceGroup();
            }
            else {
               composer.startReplaceGroup(931423698);
               // Disabled or dimmed buttons take the disabled-named color. Secondary and
               // SecondaryDanger share one, Tertiary and TertiaryDanger share one, and
               // InvertedSecondary reads invertedSecondaryColor exactly as in the active switch,
               // so its fill does not change when it becomes inactive.
               switch(style) {
                  case Primary: {
                     composer.startReplaceGroup(-691628238);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).primaryDisabledColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case Buy: {
                     composer.startReplaceGroup(-691626162);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).buyDisabledColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case Secondary: 
                  case SecondaryDanger: {
                     composer.startReplaceGroup(-691622828);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).secondaryDisabledColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case SecondaryColored: {
                     composer.startReplaceGroup(-691620229);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).secondaryColoredDisabledColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case Tertiary: 
                  case TertiaryDanger: {
                     composer.startReplaceGroup(-691616557);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).tertiaryDisabledColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case InvertedPrimary: {
                     composer.startReplaceGroup(-691614022);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).invertedPrimaryDisabledColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case InvertedSecondary: {
                     composer.startReplaceGroup(-691611237);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).invertedSecondaryColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case WhiteConst: {
                     composer.startReplaceGroup(-691608619);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).whiteConstDisabledColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case LightDanger: {
                     composer.startReplaceGroup(-691606192);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).lightDangerDisabledColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case NeutralDanger: {
                     composer.startReplaceGroup(-691603855);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).neutralDangerDisabledColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case NeutralDefault: {
                     composer.startReplaceGroup(-691601422);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).neutralDefaultDisabledColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  case NeutralLight: {
                     composer.startReplaceGroup(-691599049);
                     backgroundColor = ((ThemeColors)composer.consume(ThemeSetup.localColors)).neutralLightDisabledColor();
                     composer.endReplaceGroup();
                     break;
                  }
                  default: {
                     throw AdapterFactories.noBranchMatched(-691629144, composer, false);
                  }
               }

               composer.endReplaceGroup();
            }

            // The chosen color is painted inside the same rounded shape the clip uses, after the
            // size and clip in the chain.
            backgroundModifier = BackgroundModifiers.background(Modifier.Companion, backgroundColor, shape);
            composer.endReplaceGroup();
         }

         // Chain order: size and clip, then fill or border, then, only when dimmed,
         // AppHelpers.withColorFilter over the shape, and finally the combined click handler with
         // interactionSource and pulseColors. Clicks need enabled, not dimmed and not loading; for
         // example an enabled, undimmed button that is loading keeps its active fill but ignores
         // taps and long presses. The trailing then(Modifier.Companion) adds nothing.
         Modifier clickableModifier = BackgroundModifiers.combinedClickable(sizedModifier.then(backgroundModifier).then((dimmed ? AppHelpers.withColorFilter(Modifier.Companion, shape) : Modifier.Companion)), interactionSource, pulseColors, enabled && !dimmed && !loading, onLongClick, onClick, 440).then(Modifier.Companion);

         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         // contentFlags carries the content slot of dirty1 out to bits 10 to 12 with static bits
         // below it; the call to content shifts it back. If content changed, dirty1 holds 0x20,
         // contentFlags becomes 0x9B0, and content receives 0x26: its own slot changed, the
         // RowScope slot static.
         int contentFlags = dirty1 << 6 & 0x1C00 | 0x1B0;
         // Children are centered horizontally and vertically in the row; 54 is 0x36, marking both
         // the arrangement and the alignment argument static.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();

         // Same node protocol as in Surface: create or reuse the node, then set measure policy,
         // locals, key hash, init and the materialized click modifier before any child is
         // composed.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(factory);
         }
         else {
            composer.useNode();
         }

         ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
         ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
         ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         ComposerUpdater.init(composer, NodeFields.init);
         ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         // content runs while the row node is open, so whatever it emits becomes the row's
         // children; the 6 in the low slot marks the RowScope receiver static.
         content.invoke(RowScopeInstance.INSTANCE, composer, contentFlags >> 6 & 0x70 | 6);
         composer.endNode();
      }
      else {
         composer.skipToGroupEnd();
         // When skipped, the restart lambda receives the raw override, and resolvedBorder still
         // holds border, so a later rerun applies the defaults bits afresh.
         resolvedContainerColor = containerColorOverride;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // ButtonLambda receives the resolved border and container color with the original flags
         // and defaults; because defaults is passed unchanged, a rerun that executes the body
         // turns a left-out border back into null.
         scope.updateScope(new ButtonLambda(onClick, onLongClick, modifier, enabled, size, style, dimmed, loading, resolvedBorder, resolvedContainerColor, content, changed, changed1, defaults));
      }
   }

   /**
    * Builds a button whose row content is drawn by IconButtonRenderer from the text, subtitle,
    * icons and spacing, resolving every left-out argument before delegating to Button. The text
    * doubles as the test tag.
    */
   public static final void LabeledButton(String text, Function0 onClick, Function0 onLongClick, int textAlign, int maxLines, int overflow, Modifier modifier, String subtitle, ImageVector leadingIcon, float leadingIconSize, ImageVector trailingIcon, float trailingIconSize, boolean enabled, ButtonStyle style, ButtonSize size, float iconSpacing, boolean loading, boolean dimmed, BorderStroke border, Color containerColor, Composer composer, int changed, int changed1, int defaults) {
      ButtonSize resolvedSize;
      ImageVector resolvedTrailingIcon;
      BorderStroke resolvedBorder;
      Color resolvedContainerColor;
      ButtonStyle resolvedStyle;
      Function0 resolvedOnLongClick;
      composer.startRestartGroup(-1813620115);
      // dirty holds the first ten parameters, text in bits 1 to 3, onClick 4 to 6, onLongClick 7
      // to 9 (forced static), textAlign 10 to 12, and so on up to leadingIconSize in 28 to 30
      // (also forced static). dirty1 holds the next ten, trailingIcon through containerColor. Bit
      // n of defaults marks parameter n as left out, counting text as 0.
      int dirty = (changed & 6) != 0 ? changed : (composer.changed(text) ? 4 : 2) | changed;
      dirty = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 0x20 : 16) : dirty) | 0x180;
      if((changed & 0xC00) == 0) {
         // A left-out textAlign gets the unchanged value 0x400 without a comparison; the slot is
         // cleared again once its default is applied.
         dirty |= ((defaults & 8) == 0 && composer.changed(textAlign) ? 0x800 : 0x400);
      }

      if((defaults & 16) != 0) {
         dirty |= 0x6000;
      }
      else if((changed & 0x6000) == 0) {
         dirty |= (composer.changed(maxLines) ? 0x4000 : 0x2000);
      }

      if((defaults & 0x20) != 0) {
         dirty |= 0x30000;
      }
      else if((changed & 0x30000) == 0) {
         dirty |= (composer.changed(overflow) ? 0x20000 : 0x10000);
      }

      if((defaults & 0x40) != 0) {
         dirty |= 0x180000;
      }
      else if((changed & 0x180000) == 0) {
         dirty |= (composer.changed(modifier) ? 0x100000 : 0x80000);
      }

      if((defaults & 0x80) != 0) {
         dirty |= 0xC00000;
      }
      else if((changed & 0xC00000) == 0) {
         dirty |= (composer.changed(subtitle) ? 0x800000 : 0x400000);
      }

      if((defaults & 0x100) != 0) {
         dirty |= 0x6000000;
      }
      else if((changed & 0x6000000) == 0) {
         dirty |= (composer.changed(leadingIcon) ? 0x4000000 : 0x2000000);
      }

      dirty |= 0x30000000;
      int dirty1;
      if((defaults & 0x400) != 0) {
         dirty1 = changed1 | 6;
      }
      else if((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changed(trailingIcon) ? 4 : 2);
      }
      else {
         dirty1 = changed1;
      }

      if((defaults & 0x800) != 0) {
         dirty1 |= 0x30;
      }
      else if((changed1 & 0x30) == 0) {
         dirty1 |= (composer.changed(trailingIconSize) ? 0x20 : 16);
      }

      if((defaults & 0x1000) != 0) {
         dirty1 |= 0x180;
      }
      else if((changed1 & 0x180) == 0) {
         dirty1 |= (composer.changed(enabled) ? 0x100 : 0x80);
      }

      if((defaults & 0x2000) != 0) {
         dirty1 |= 0xC00;
      }
      else if((changed1 & 0xC00) == 0) {
         dirty1 |= (composer.changed((style == null ? -1 : style.ordinal())) ? 0x800 : 0x400);
      }

      if((defaults & 0x4000) != 0) {
         dirty1 |= 0x6000;
      }
      else if((changed1 & 0x6000) == 0) {
         dirty1 |= (composer.changed((size == null ? -1 : size.ordinal())) ? 0x4000 : 0x2000);
      }

      if((defaults & 0x8000) != 0) {
         dirty1 |= 0x30000;
      }
      else if((changed1 & 0x30000) == 0) {
         dirty1 |= (composer.changed(iconSpacing) ? 0x20000 : 0x10000);
      }

      if((defaults & 0x10000) != 0) {
         dirty1 |= 0x180000;
      }
      else if((changed1 & 0x180000) == 0) {
         dirty1 |= (composer.changed(loading) ? 0x100000 : 0x80000);
      }

      if((defaults & 0x20000) != 0) {
         dirty1 |= 0xC00000;
      }
      else if((changed1 & 0xC00000) == 0) {
         dirty1 |= (composer.changed(dimmed) ? 0x800000 : 0x400000);
      }

      if((defaults & 0x40000) != 0) {
         dirty1 |= 0x6000000;
      }
      else if((changed1 & 0x6000000) == 0) {
         dirty1 |= (composer.changed(border) ? 0x4000000 : 0x2000000);
      }

      if((defaults & 0x80000) != 0) {
         dirty1 |= 0x30000000;
      }
      else if((changed1 & 0x30000000) == 0) {
         dirty1 |= (composer.changed(containerColor) ? 0x20000000 : 0x10000000);
      }

      // Same test as in Button, now over all twenty slots: any changed or uncertain slot in dirty
      // or dirty1, or bit 0, makes the body run.
      if(composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378, dirty & 1)) {
         // startDefaults and endDefaults bracket default resolution as its own group, so it can be
         // skipped as one unit.
         composer.startDefaults();
         // Bit 0 of changed while the composer is not skipping marks a forced rerun whose defaults
         // were resolved on an earlier pass; the defaults group is skipped and the arguments are
         // used as given.
         if((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipToGroupEnd();
            if((defaults & 8) != 0) {
               // Clears textAlign's slot, bits 10 to 12, so the value substituted for it is
               // treated as uncertain rather than as the caller's unchanged argument.
               dirty &= 0xFFFFE3FF;
            }

            resolvedOnLongClick = onLongClick;
            resolvedTrailingIcon = trailingIcon;
            resolvedStyle = style;
            resolvedSize = size;
            resolvedBorder = border;
            resolvedContainerColor = containerColor;
         }
         else {
            Object remembered = composer.rememberedValue();
            if(remembered == Composer.Companion.getEmpty()) {
               remembered = new LazySerializerFactory(12);
               composer.updateRememberedValue(remembered);
            }

            resolvedOnLongClick = (Function0)remembered;
            // Left-out arguments become: textAlign 3, maxLines 1, overflow 1, the empty Modifier,
            // no subtitle, no leading or trailing icon, trailing icon size 24, enabled, Primary
            // style, Medium size, icon spacing 6, not loading, not dimmed, no border and no
            // container override.
            if((defaults & 8) != 0) {
               dirty &= 0xFFFFE3FF;
               textAlign = 3;
            }

            if((defaults & 16) != 0) {
               maxLines = 1;
            }

            if((defaults & 0x20) != 0) {
               overflow = 1;
            }

            if((defaults & 0x40) != 0) {
               modifier = Modifier.Companion;
            }

            if((defaults & 0x80) != 0) {
               subtitle = null;
            }

            if((defaults & 0x100) != 0) {
               leadingIcon = null;
            }

            leadingIconSize = 24.0f;
            resolvedTrailingIcon = (defaults & 0x400) != 0 ? null : trailingIcon;
            if((defaults & 0x800) != 0) {
               trailingIconSize = 24.0f;
            }

            enabled = (defaults & 0x1000) != 0 ? true : enabled;
            resolvedStyle = (defaults & 0x2000) != 0 ? ButtonStyle.Primary : style;
            resolvedSize = (defaults & 0x4000) != 0 ? ButtonSize.Medium : size;
            if((defaults & 0x8000) != 0) {
               iconSpacing = 6.0f;
            }

            if((defaults & 0x10000) != 0) {
               loading = false;
            }

            if((defaults & 0x20000) != 0) {
               dimmed = false;
            }

            resolvedBorder = (defaults & 0x40000) != 0 ? null : border;
            resolvedContainerColor = (defaults & 0x80000) != 0 ? null : containerColor;
         }

         composer.endDefaults();
         // Worked case: enabled true with dimmedLocal providing true, loading true and dimmed
         // false gives displayed true, showProgress true and buttonEnabled false, so Button draws
         // the inactive fill and takes no clicks while IconButtonRenderer is told to show
         // progress. With dimmed true, showProgress stays false even while loading.
         boolean displayed = ButtonKt.shouldDisplay(enabled, composer);
         boolean showProgress = loading && !dimmed;
         // The test tag goes on the caller's modifier first; Button then adds sizing, clipping,
         // fill and click handling after it.
         Modifier taggedModifier = TestTagKt.testTag(modifier, text);
         boolean buttonEnabled = displayed && !showProgress;
         // The content lambda is created under a fixed key and captures the resolved values, so
         // any change among them hands IconButtonRenderer new inputs.
         ComposableLambda buttonContent = ComposableLambdaFactory.create(-1315069645, true, new IconButtonRenderer(dimmed, displayed, showProgress, resolvedContainerColor, resolvedStyle, leadingIcon, text, textAlign, overflow, maxLines, subtitle, leadingIconSize, resolvedTrailingIcon, trailingIconSize, iconSpacing), composer);
         int shiftedFlags = dirty1 << 6;
         // Flag remap into Button's slots: dirty >> 3 moves onClick and the static onLongClick to
         // bits 1 to 6; size keeps bits 13 to 15; style moves from 10-12 to 16-18 and loading from
         // 19-21 to 25-27 by << 6; dimmed stays at 22-24; border moves to 28-30; containerColor
         // lands in changed1 bits 1 to 3, content marked static by 0x30. defaults 64 sets neither
         // 0x200 nor 0x400, so Button takes the resolved border and container color as given.
         ButtonKt.Button(onClick, resolvedOnLongClick, taggedModifier, buttonEnabled, resolvedSize, resolvedStyle, dimmed, loading, resolvedBorder, resolvedContainerColor, buttonContent, composer, dirty >> 3 & 0x7E | dirty1 & 0xE000 | shiftedFlags & 0x70000 | dirty1 & 0x1C00000 | shiftedFlags & 0xE000000 | dirty1 << 3 & 0x70000000, dirty1 >> 27 & 14 | 0x30, 64);
      }
      else {
         // Nothing changed: the restart lambda gets the arguments exactly as passed, with no
         // defaults substituted.
         composer.skipToGroupEnd();
         resolvedOnLongClick = onLongClick;
         resolvedStyle = style;
         resolvedBorder = border;
         resolvedContainerColor = containerColor;
         resolvedTrailingIcon = trailingIcon;
         resolvedSize = size;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // ButtonBarRenderer keeps the resolved values together with the original changed flags
         // and defaults, so a rerun resolves the same defaults bits again.
         scope.updateScope(new ButtonBarRenderer(text, onClick, resolvedOnLongClick, textAlign, maxLines, overflow, modifier, subtitle, leadingIcon, leadingIconSize, resolvedTrailingIcon, trailingIconSize, enabled, resolvedStyle, resolvedSize, iconSpacing, loading, dimmed, resolvedBorder, resolvedContainerColor, changed, changed1, defaults));
      }
   }

   /**
    * This maps each size to the button's width and height: 24, 28, 38, 44 or 52. A null size
    * throws, as does any other value.
    */
   public static final float sizeToDp(ButtonSize size) {
      switch(size) {
         case Nano: {
            return 24.0f;
         }
         case ExtraSmall: {
            return 28.0f;
         }
         case Small: {
            return 38.0f;
         }
         case Medium: {
            return 44.0f;
         }
         case Large: {
            return 52.0f;
         }
         default: {
            throw new NoWhenBranchMatchedException();
         }
      }
   }

   /**
    * Returns the theme's content color for a style, each read inside its own keyed replace group.
    * Secondary and SecondaryDanger share one, Tertiary and TertiaryDanger share one, LightDanger
    * and NeutralDanger both use dangerContentColor, NeutralLight reuses primaryContentColor, and
    * NeutralDefault reads neutralDefaultSurfaceColor. A null style throws NullPointerException at
    * the switch.
    */
   public static final long contentColor(ButtonStyle style, Composer composer) {
      switch(style) {
         case Primary: {
            composer.startReplaceGroup(-731549885);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).primaryContentColor();
            composer.endReplaceGroup();
            return color;
         }
         case Buy: {
            composer.startReplaceGroup(-731547649);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).buyContentColor();
            composer.endReplaceGroup();
            return color;
         }
         case Secondary: 
         case SecondaryDanger: {
            composer.startReplaceGroup(-731544148);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).secondaryContentColor();
            composer.endReplaceGroup();
            return color;
         }
         case SecondaryColored: {
            composer.startReplaceGroup(-731541165);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).secondaryColoredContentColor();
            composer.endReplaceGroup();
            return color;
         }
         case Tertiary: 
         case TertiaryDanger: {
            composer.startReplaceGroup(-731537109);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).tertiaryContentColor();
            composer.endReplaceGroup();
            return color;
         }
         case InvertedPrimary: {
            composer.startReplaceGroup(-731534190);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).invertedPrimaryContentColor();
            composer.endReplaceGroup();
            return color;
         }
         case InvertedSecondary: {
            composer.startReplaceGroup(-731531020);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).invertedSecondaryContentColor();
            composer.endReplaceGroup();
            return color;
         }
         case WhiteConst: {
            composer.startReplaceGroup(-731527987);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).whiteConstContentColor();
            composer.endReplaceGroup();
            return color;
         }
         case LightDanger: {
            composer.startReplaceGroup(-731525187);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).dangerContentColor();
            composer.endReplaceGroup();
            return color;
         }
         case NeutralDanger: {
            composer.startReplaceGroup(-731522819);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).dangerContentColor();
            composer.endReplaceGroup();
            return color;
         }
         case NeutralDefault: {
            composer.startReplaceGroup(-731520390);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).neutralDefaultSurfaceColor();
            composer.endReplaceGroup();
            return color;
         }
         case NeutralLight: {
            composer.startReplaceGroup(-731518141);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).primaryContentColor();
            composer.endReplaceGroup();
            return color;
         }
         default: {
            throw AdapterFactories.noBranchMatched(-731550716, composer, false);
         }
      }
   }

   /**
    * This returns the color of an enabled button's label, icon and press pulse on its fill, used
    * when no container color override is given. WhiteConst reuses the
    * secondary container color, LightDanger and NeutralDanger share the danger container color,
    * and NeutralDefault uses the neutral default surface color.
    */
   public static final long containerColor(ButtonStyle style, Composer composer) {
      // Unlike contentColor, SecondaryDanger and TertiaryDanger get their own container colors
      // here. Each branch reads ThemeSetup.localColors inside its own keyed replace group, and a
      // null style throws NullPointerException at the switch.
      switch(style) {
         case Primary: {
            composer.startReplaceGroup(634504492);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).primaryContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         case Buy: {
            composer.startReplaceGroup(634506945);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).buyContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         case Secondary: {
            composer.startReplaceGroup(634509262);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).secondaryContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         case SecondaryColored: {
            composer.startReplaceGroup(634512181);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).secondaryColoredContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         case SecondaryDanger: {
            composer.startReplaceGroup(634515269);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).secondaryDangerContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         case Tertiary: {
            composer.startReplaceGroup(634517677);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).tertiaryContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         case TertiaryDanger: {
            composer.startReplaceGroup(634520484);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).tertiaryDangerContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         case InvertedPrimary: {
            composer.startReplaceGroup(634523092);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).invertedPrimaryContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         case InvertedSecondary: {
            composer.startReplaceGroup(634526230);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).invertedSecondaryContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         case WhiteConst: {
            composer.startReplaceGroup(634529230);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).secondaryContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         case LightDanger: {
            composer.startReplaceGroup(634531967);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).dangerContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         case NeutralDanger: {
            composer.startReplaceGroup(634534303);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).dangerContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         case NeutralDefault: {
            composer.startReplaceGroup(634536701);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).neutralDefaultSurfaceColor();
            composer.endReplaceGroup();
            return color;
         }
         case NeutralLight: {
            composer.startReplaceGroup(634538933);
            long color = ((ThemeColors)composer.consume(ThemeSetup.localColors)).neutralLightContainerColor();
            composer.endReplaceGroup();
            return color;
         }
         default: {
            throw AdapterFactories.noBranchMatched(634503723, composer, false);
         }
      }
   }

   /**
    * A disabled button is never active, and the local is not even read; an enabled one takes the
    * Boolean provided for dimmedLocal. For example, enabled true under a provider of false returns
    * false. The empty group in the false branch keeps both paths shaped alike in the slot table.
    */
   public static final boolean shouldDisplay(boolean enabled, Composer composer) {
      if(enabled) {
         composer.startReplaceGroup(1020779208);
         boolean value = (Boolean)composer.consume(dimmedLocal);
         composer.endReplaceGroup();
         return value;
      }

      composer.startReplaceGroup(1579385613);
      composer.endReplaceGroup();
      return false;
   }

   /**
    * Icon-only button: the icon, its size, the style and the loading and dimmed flags go to
    * ButtonIconRenderer as the row content, and the icon's name becomes the test tag.
    */
   public static final void TextButton(Function0 onClick, Function0 onLongClick, ImageVector icon, float iconSize, Modifier modifier, boolean enabled, ButtonStyle style, ButtonSize size, boolean loading, boolean dimmed, Composer composer, int changed, int defaults) {
      Function0 resolvedOnLongClick;
      ButtonSize resolvedSize;
      boolean resolvedDimmed;
      boolean resolvedLoading;
      float resolvedIconSize;
      ButtonStyle resolvedStyle;
      composer.startRestartGroup(-865361126);
      // Slots: onClick in bits 1 to 3, onLongClick forced static in 4 to 6, icon 7 to 9, iconSize
      // 10 to 12, modifier 13 to 15, enabled 16 to 18, style 19 to 21, size 22 to 24, loading 25
      // to 27 and dimmed 28 to 30. Bits 3 to 9 of defaults mark iconSize through dimmed as left
      // out.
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

      // Runs when any of the ten slots changed or is uncertain, or bit 0 forces it; there is no
      // separate defaults group, so defaults are applied on every run of the body.
      if(composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
         Object remembered = composer.rememberedValue();
         if(remembered == Composer.Companion.getEmpty()) {
            remembered = new LazySerializerFactory(12);
            composer.updateRememberedValue(remembered);
         }

         resolvedOnLongClick = (Function0)remembered;
         // Left-out arguments become: icon size 24, the empty Modifier, enabled, Primary style,
         // Medium size, not loading and not dimmed.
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
         boolean displayed = ButtonKt.shouldDisplay(enabled, composer);
         // icon.getName() is called directly, so a null icon throws NullPointerException here.
         Modifier taggedModifier = TestTagKt.testTag(modifier, icon.getName());
         resolvedLoading = loadingValue;
         resolvedDimmed = dimmedValue;
         resolvedStyle = styleValue;
         resolvedIconSize = iconSize;
         ButtonIconRenderer buttonContent = new ButtonIconRenderer(resolvedLoading, resolvedDimmed, resolvedStyle, icon, displayed, resolvedIconSize);
         // Only displayed gates Button's enabled argument here, not loading; Button still refuses
         // clicks while loading. Border and container color go in as null with defaults 0x640,
         // whose 0x200 and 0x400 bits make Button treat both as left out, so the theme color is
         // used. Flags: onClick and onLongClick keep bits 1 to 6, size moves from 22-24 to 13-15,
         // style from 19-21 to 16-18, dimmed from 28-30 to 22-24, loading stays at 25-27, and 0x30
         // marks content static.
         ButtonKt.Button(onClick, resolvedOnLongClick, taggedModifier, displayed, resolvedSize, resolvedStyle, resolvedDimmed, resolvedLoading, null, null, ComposableLambdaFactory.create(1283497748, true, buttonContent, composer), composer, dirty & 0xE000000 | (dirty & 0x7E | dirty >> 9 & 0xE000 | 0x70000 & dirty >> 3 | 0x1C00000 & dirty >> 6), 0x30, 0x640);
      }
      else {
         // Nothing changed: the arguments are kept as passed, and the restart lambda receives them
         // unresolved.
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
         // ButtonLayoutRenderer reruns TextButton with the resolved values, the original changed
         // flags and defaults, so left-out arguments are resolved again on the next run.
         scope.updateScope(new ButtonLayoutRenderer(onClick, resolvedOnLongClick, icon, resolvedIconSize, modifier, enabled, resolvedStyle, resolvedSize, resolvedLoading, resolvedDimmed, changed, defaults));
      }
   }
}
