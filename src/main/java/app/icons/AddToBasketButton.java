/*
 * Composable content for a full-width row that holds either a remove-from-basket or an
 * add-to-basket button, optionally followed by a toggle icon button. The body runs only when the
 * change flags call for it; otherwise the composer skips to the group end. It builds one layout
 * node and sets that node's measure policy, composition locals, key hash and modifier. It then
 * emits the children in order, each inside a keyed replaceable group. The captured flags inBasket,
 * enabled, showIcon and selected decide which label, style, icon, colour and click callback are
 * used.
 */
package app.icons;

import app.compose.Composer;
import runtime.ComposerUpdater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.graphics.ContentNode;
import app.label.LabelKey;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxMeasurePolicy;
import layout.LayoutFacade;
import app.layout.HorizontalArrangement;
import layout.SizeModifiers;
import app.layout.SpacerWeight;
import app.node.NodeFactory;
import node.NodeFields;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.resources.Resolvers;
import app.runtime.Unit;
import app.state.Bundle2;
import app.theme.ThemeColors;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;
import app.unit.Dp;
import com.google.android.gms.internal.measurement.IconVectors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import filters.Modifier2;
import androidx.compose.ui.Modifier;
import util.preconditions.Preconditions;
import androidx.compose.ui.node.ComposeUiNode;

public final class AddToBasketButton implements Function2 {
   public final boolean inBasket;
   public final boolean enabled;
   public final Function0 onRemove;
   public final Function0 onAdd;
   public final boolean showIcon;
   public final boolean selected;
   /**
    * Click handler for the icon when selected is true; onUnselectedClick is used when it is false.
    */
   public final Function0 onSelectedClick;
   public final Function0 onUnselectedClick;

   public AddToBasketButton(boolean inBasket, boolean enabled, Function0 onRemove, Function0 onAdd, boolean showIcon, boolean selected, Function0 onSelectedClick, Function0 onUnselectedClick) {
      this.inBasket = inBasket;
      this.enabled = enabled;
      this.onRemove = onRemove;
      this.onAdd = onAdd;
      this.showIcon = showIcon;
      this.selected = selected;
      this.onSelectedClick = onSelectedClick;
      this.onUnselectedClick = onUnselectedClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer) composerArg;
      int $dirty = (Integer) changedArg;
      // The low bit of $dirty is passed together with a test that its two lowest bits are not
      // exactly 2. For example, $dirty of 2 makes that test false, which lets the composer skip
      // the whole row when nothing else forces it to run.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         Modifier.Companion companion = Modifier.Companion;
         float fraction = 1.0F;
         // The row fills the full width, and Dimens.spacing is the only non-zero value among the
         // four padding values passed.
         Modifier2 modifier = LayoutFacade.padding(
                 SizeModifiers.fillMaxWidth(companion, 1.0F),
                 0.0F,
                 Dimens.spacing,
                 0.0F,
                 0.0F,
                 13
         );

         HorizontalArrangement start = Arrangement.Start;
         // Children are spaced apart by Dimens.spacingMedium and aligned to the top.
         BoxMeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(
                 Arrangement.spacedBy(Dimens.spacingMedium),
                 Alignment.Companion.getTop(),
                 $composer,
                 0
         );
         // The composer's long compound key hash is folded to an int so it can be stored on the
         // node below.
         int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
         Bundle2 localMap = $composer.currentCompositionLocalMap();
         Modifier2 materialized = ComposedModifierKt.materializeModifier($composer, modifier);
         NodeFactory factory = ComposeUiNode.Companion.getConstructor();
         // startNode must be followed by createNode on first insertion or by useNode when the
         // existing node is reused. The matching close is the endGroup(true) at the end of the
         // row.
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         // The setters act on the node just created or reused, so they must come after that step;
         // the modifier is set last, after init.
         ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer boxedHash = compositeKeyHash;
         ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
         ComposerUpdater.init($composer, NodeFields.init);
         ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         boolean inBasket = this.inBasket;
         boolean enabled = this.enabled;
         // Each branch opens a replaceable group with its own key, so the composer can tell the
         // remove and add buttons apart when inBasket flips. Each of these groups is closed with
         // endGroup(false).
         if (inBasket) {
            $composer.startReplaceableGroup(16692610);
            if (!(1.0F > 0.0)) {
               Preconditions.failArgument("invalid weight; must be greater than zero");
            }

            // A weight of 1.0 is below Float.MAX_VALUE, so the clamp keeps 1.0; the weight object
            // is then passed to LabeledButton.
            SpacerWeight weight = new SpacerWeight(
                    1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fraction,
                    true
            );
            String label = Resolvers.resolveString(LabelKey.RemoveFromBasket, $composer, 6);
            ButtonStyle style = ButtonStyle.SecondaryDanger;
            // This button calls onRemove and uses the SecondaryDanger style. enabled is passed
            // twice, once as is and once negated, in separate arguments.
            ButtonKt.LabeledButton(
                    label,
                    this.onRemove,
                    null,
                    0,
                    0,
                    0,
                    weight,
                    null,
                    null,
                    0.0F,
                    null,
                    0.0F,
                    !enabled,
                    style,
                    null,
                    0.0F,
                    enabled,
                    false,
                    null,
                    null,
                    $composer,
                    0,
                    3072,
                    2019260
            );
            $composer.endGroup(false);
         } else {
            $composer.startReplaceableGroup(17157362);
            if (!(1.0F > 0.0)) {
               Preconditions.failArgument("invalid weight; must be greater than zero");
            }

            SpacerWeight weight = new SpacerWeight(
                    1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fraction,
                    true
            );
            String label = Resolvers.resolveString(LabelKey.AddToBasket, $composer, 6);
            ButtonStyle style = ButtonStyle.Secondary;
            // This is the same call as in the remove branch, except for the AddToBasket label,
            // onAdd as the click handler and the Secondary style.
            ButtonKt.LabeledButton(label, this.onAdd, null, 0, 0, 0, weight, null, null, 0.0F, null, 0.0F, !enabled, style, null, 0.0F, enabled, false, null, null, $composer, 0, 3072, 2019260);
            $composer.endGroup(false);
         }

         // Optional toggle icon next to the button
         if (this.showIcon) {
            $composer.startReplaceableGroup(17621680);
            boolean selected = this.selected;
            // When selected, the button shows the filled icon, the theme's selected colour and
            // onSelectedClick. Otherwise it shows the outlined icon, the primary colour and
            // onUnselectedClick.
            ContentNode icon = selected ? IconVectors.filledIcon() : IconVectors.outlinedIcon();
            long iconColor;
            if (selected) {
               // Each colour lookup consumes the theme composition local inside its own keyed
               // group, so the two branches keep separate slots.
               $composer.startReplaceableGroup(831858156);
               iconColor = ((ThemeColors) $composer.consume(ThemeSetup.LocalThemeColors)).getSelectedColor();
               $composer.endGroup(false);
            } else {
               $composer.startReplaceableGroup(831860076);
               iconColor = ((ThemeColors) $composer.consume(ThemeSetup.LocalThemeColors)).getPrimary();
               $composer.endGroup(false);
            }

            Dp borderWidth = new Dp(44);
            float iconSize = 16;
            // The background passed here is the theme's surface colour, read from the same
            // composition local.
            ChipsKt.renderTitledButton(
                    null,
                    icon,
                    iconColor,
                    0.0F,
                    borderWidth,
                    iconSize,
                    ((ThemeColors) $composer.consume(ThemeSetup.LocalThemeColors)).getSurface(),
                    0.0F,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    selected ? this.onSelectedClick : this.onUnselectedClick,
                    0.0F,
                    $composer,
                    221184,
                    0,
                    49033
            );
            $composer.endGroup(false);
         } else {
            // When showIcon is false, an empty group with its own key is emitted so the group
            // structure stays the same shape.
            $composer.startReplaceableGroup(18222305);
            $composer.endGroup(false);
         }

         $composer.endGroup(true);
      } else {
         // When the row is skipped, no children are emitted again and the output from the last run
         // stays in place.
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
