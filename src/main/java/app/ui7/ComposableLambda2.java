/*
 * Bundles thirty small Compose bodies behind one Function3, and the variant stored at construction
 * picks which body each invoke runs. Most branches read their arguments as a layout scope, the
 * Composer and an int of change flags. They then either skip to the end of their group or emit a
 * small piece of UI: full-width rounded background boxes, spacers 44 units wide or tall or
 * Dimens-sized, an empty placeholder, a node listing three numbered points, or replace groups that
 * hold a spacer or nothing. Case 26 instead takes three Strings and forwards them to
 * TextCallbacks.onText. Every branch returns Unit.INSTANCE.
 */
package app.ui7;


import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import app.core.coroutines.ViewState;
import app.label.ButtonStrings;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui.modifier.BackgroundModifiers;
import app.ui3.ListItemScope;
import kotlin.Unit;
import callbacks.TextCallbacks;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnScope;
import layout.LayoutScope;
import layout.LayoutFacade;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import node.NodeFields;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import shapes.RoundedShapes;
import spacer.SpacerOutlines;
import theme.ThemeColors;

/**
 * As a raw Function3 it accepts any objects, and each branch casts them the way its variant
 * expects. Pairing an instance with the wrong call site throws ClassCastException at the first
 * cast.
 */
public final class ComposableLambda2 implements Function3 {
    /**
     * Set once by either constructor. Values 0 to 28 select a named case, and every other value,
     * negatives included, runs the default 44-wide spacer.
     */
    public final int variant;

    public ComposableLambda2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ListItemScope item = (ListItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // (changed & 17) != 16 is false only when bit 4 (value 16) is set and bit 0 (value
                // 1) is clear: changed = 16 gives false, while 0 or 17 give true. That result and
                // bit 0 go to shouldExecute, and when it returns false the composer skips the
                // group's earlier output instead of running the body. The same check guards every
                // Composer branch except case 25.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits an empty Box whose modifier chain is, in order: fill the full width,
                    // pad by Dimens.horizontalPadding, then paint the theme's backgroundColor. The
                    // shape's first two corner arguments are Dimens.verticalPadding and its last
                    // two are 0, the reverse of case 1. The color is read with composer.consume
                    // from ThemeSetup.localColors, so the box follows whichever ThemeColors the
                    // enclosing tree provides.
                    BoxKt.Box(BackgroundModifiers.background(SizeModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), Dimens.horizontalPadding), ((ThemeColors) composer.consume(ThemeSetup.localColors)).backgroundColor(), RoundedShapes.roundedCorners(Dimens.verticalPadding, Dimens.verticalPadding, 0.0f, 0.0f, 12)), composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                ListItemScope item2 = (ListItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                if (!composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Mirror of case 0: the radii move to the last two corner arguments, and 3
                    // replaces 12 as the final argument to roundedCorners.
                    BoxKt.Box(BackgroundModifiers.background(SizeModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), Dimens.horizontalPadding), ((ThemeColors) composer2.consume(ThemeSetup.localColors)).backgroundColor(), RoundedShapes.roundedCorners(0.0f, 0.0f, Dimens.verticalPadding, Dimens.verticalPadding, 3)), composer2, 0);
                }
                return Unit.INSTANCE;
            // The following cases draw spacers, and their scope argument is cast but never read.
            // Cases 2, 3, 5, 8, 13, 16, 17 and 24 and the default emit a spacer 44 wide. Cases 6,
            // 7, 9 and 18 emit one 44 tall. Cases 10, 11, 12, 14, 15 and 27 emit one whose height
            // is Dimens.sizeLarge.
            case 2:
                ColumnScope RsvpBottomSheet = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Integer) obj3).intValue();
                if (!composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer3, SizeModifiers.width(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
            case 3:
                ColumnScope RsvpBottomSheet2 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Integer) obj3).intValue();
                if (!composer4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer4, SizeModifiers.width(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
            case 4:
                ListItemScope item3 = (ListItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = ((Integer) obj3).intValue();
                if (!composer5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // The item scope is not forwarded; showEmptyPlaceholder receives only the
                    // constant 0 and the composer.
                    ScreenHelpers.showEmptyPlaceholder(0, composer5);
                }
                return Unit.INSTANCE;
            case 5:
                ColumnScope PublicTransportMapsBottomSheet = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = ((Integer) obj3).intValue();
                if (!composer6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer6, SizeModifiers.width(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
            case 6:
                ColumnScope PublicTransportMapsBottomSheet2 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int changed7 = ((Integer) obj3).intValue();
                if (!composer7.shouldExecute((changed7 & 17) != 16, changed7 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer7, SizeModifiers.height(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
            case 7:
                ColumnScope PublicTransportMapsBottomSheet3 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int changed8 = ((Integer) obj3).intValue();
                if (!composer8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer8, SizeModifiers.height(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
            case 8:
                ColumnScope PublicTransportMapsBottomSheet4 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int changed9 = ((Integer) obj3).intValue();
                if (!composer9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer9, SizeModifiers.width(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
            case 9:
                ColumnScope PublicTransportMapsBottomSheet5 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int changed10 = ((Integer) obj3).intValue();
                if (!composer10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer10, SizeModifiers.height(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
            case 10:
                ColumnScope PublicTransportMapsBottomSheet6 = (ColumnScope) obj;
                Composer composer11 = (Composer) obj2;
                int changed11 = ((Integer) obj3).intValue();
                if (!composer11.shouldExecute((changed11 & 17) != 16, changed11 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer11, SizeModifiers.height(Modifier.Companion, Dimens.sizeLarge));
                }
                return Unit.INSTANCE;
            case 11:
                ColumnScope PublicTransportMapsBottomSheet7 = (ColumnScope) obj;
                Composer composer12 = (Composer) obj2;
                int changed12 = ((Integer) obj3).intValue();
                if (!composer12.shouldExecute((changed12 & 17) != 16, changed12 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer12, SizeModifiers.height(Modifier.Companion, Dimens.sizeLarge));
                }
                return Unit.INSTANCE;
            case 12:
                ColumnScope PublicTransportMapsBottomSheet8 = (ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int changed13 = ((Integer) obj3).intValue();
                if (!composer13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer13, SizeModifiers.height(Modifier.Companion, Dimens.sizeLarge));
                }
                return Unit.INSTANCE;
            case 13:
                ColumnScope PublicTransportMapsBottomSheet9 = (ColumnScope) obj;
                Composer composer14 = (Composer) obj2;
                int changed14 = ((Integer) obj3).intValue();
                if (!composer14.shouldExecute((changed14 & 17) != 16, changed14 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer14, SizeModifiers.width(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
            case 14:
                ColumnScope RouteOptionsBottomSheet = (ColumnScope) obj;
                Composer composer15 = (Composer) obj2;
                int changed15 = ((Integer) obj3).intValue();
                if (!composer15.shouldExecute((changed15 & 17) != 16, changed15 & 1)) {
                    composer15.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer15, SizeModifiers.height(Modifier.Companion, Dimens.sizeLarge));
                }
                return Unit.INSTANCE;
            case 15:
                ColumnScope RouteOptionsBottomSheet2 = (ColumnScope) obj;
                Composer composer16 = (Composer) obj2;
                int changed16 = ((Integer) obj3).intValue();
                if (!composer16.shouldExecute((changed16 & 17) != 16, changed16 & 1)) {
                    composer16.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer16, SizeModifiers.height(Modifier.Companion, Dimens.sizeLarge));
                }
                return Unit.INSTANCE;
            case 16:
                ColumnScope ShortcutsBottomSheet = (ColumnScope) obj;
                Composer composer17 = (Composer) obj2;
                int changed17 = ((Integer) obj3).intValue();
                if (!composer17.shouldExecute((changed17 & 17) != 16, changed17 & 1)) {
                    composer17.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer17, SizeModifiers.width(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
            case 17:
                ColumnScope ShortcutsBottomSheet2 = (ColumnScope) obj;
                Composer composer18 = (Composer) obj2;
                int changed18 = ((Integer) obj3).intValue();
                if (!composer18.shouldExecute((changed18 & 17) != 16, changed18 & 1)) {
                    composer18.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer18, SizeModifiers.width(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
            case 18:
                ColumnScope ShortcutsBottomSheet3 = (ColumnScope) obj;
                Composer composer19 = (Composer) obj2;
                int changed19 = ((Integer) obj3).intValue();
                if (!composer19.shouldExecute((changed19 & 17) != 16, changed19 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer19, SizeModifiers.height(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
            case 19:
                // Case 19 emits its own layout node directly through the Composer rather than
                // through a layout helper, so the node calls below have to stay in the order
                // shown.
                LayoutScope GateRulesContent = (LayoutScope) obj;
                Composer composer20 = (Composer) obj2;
                int changed20 = ((Integer) obj3).intValue();
                if (!composer20.shouldExecute((changed20 & 17) != 16, changed20 & 1)) {
                    composer20.skipToGroupEnd();
                } else {
                    // Full width and padded by Dimens.horizontalPadding; it takes effect only once
                    // it is materialized and set on the node below.
                    Modifier modifierWithPadding = LayoutFacade.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), Dimens.horizontalPadding);
                    // Built from the top vertical arrangement and the start horizontal alignment,
                    // with 48 passed as the helper's flags argument.
                    MeasurePolicy rowMeasurePolicyMeasurePolicy = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer20, 48);
                    // Long.hashCode folds the 64-bit composite key hash into an int (high half XOR
                    // low half), which is the form passed to the node's key-hash setter.
                    int compositeKeyHash = Long.hashCode(composer20.getCompositeKeyHashCode());
                    // Captured before the node starts, so the node resolves the composition locals
                    // in effect at this call site.
                    CompositionLocalMap bundleCurrentCompositionLocalMap = composer20.getCurrentCompositionLocalMap();
                    // materializeModifier expands any composed modifiers in the chain using this
                    // composer.
                    Modifier modifierApplyModifier = ComposedModifierKt.materializeModifier(composer20, modifierWithPadding);
                    ComposeUiNode.Companion composeFlags = ComposeUiNode.Companion;
                    composeFlags.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer20.startNode();
                    // getInserting is true when this position is being composed for the first
                    // time, so a new node is built from the factory. On later passes useNode keeps
                    // the existing node, and recomposition updates that same node instead of
                    // creating another.
                    if (composer20.getInserting()) {
                        composer20.createNode(nodeFactory);
                    } else {
                        composer20.useNode();
                    }
                    // Values reach the node in this order: measure policy, composition locals and
                    // key hash first, then NodeFields.init, and the modifier last.
                    ComposerUpdater.set(composer20, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicyMeasurePolicy);
                    ComposerUpdater.set(composer20, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bundleCurrentCompositionLocalMap);
                    Integer compositeKeyHashValue = compositeKeyHash;
                    ComposerUpdater.set(composer20, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHashValue);
                    ComposerUpdater.init(composer20, NodeFields.init);
                    ComposerUpdater.set(composer20, ComposeUiNode.Companion.getSetModifier(), modifierApplyModifier);
                    // The node's children are emitted between startNode and endNode. They are
                    // three entries numbered 1, 2 and 3, each with text from a string resource,
                    // separated by spacers that carry only horizontal padding.
                    ChoiceControls.showLabeledValues(1, composer20, StringResourcesKt.stringResource(ButtonStrings.BottomSheetMoreDetailedPoint1, composer20, 6));
                    Modifier modifierPadding = SizeModifiers.padding(Modifier.Companion, Dimens.horizontalPadding);
                    LayoutFacade.spacer(composer20, modifierPadding);
                    ChoiceControls.showLabeledValues(2, composer20, StringResourcesKt.stringResource(ButtonStrings.BottomSheetMoreDetailedPoint2, composer20, 6));
                    Modifier modifierPadding2 = SizeModifiers.padding(Modifier.Companion, Dimens.horizontalPadding);
                    LayoutFacade.spacer(composer20, modifierPadding2);
                    ChoiceControls.showLabeledValues(3, composer20, StringResourcesKt.stringResource(ButtonStrings.BottomSheetMoreDetailedPoint3, composer20, 6));
                    // Closes the node opened by startNode; the branch reaches this exactly once on
                    // the path that opened it.
                    composer20.endNode();
                }
                return Unit.INSTANCE;
            case 20:
                ColumnScope ActionSheetScreen = (ColumnScope) obj;
                Composer composer21 = (Composer) obj2;
                int changed21 = ((Integer) obj3).intValue();
                if (!composer21.shouldExecute((changed21 & 17) != 16, changed21 & 1)) {
                    composer21.skipToGroupEnd();
                } else {
                    // Starts and immediately ends a replace group with a fixed key, so this branch
                    // records an empty group each time it runs; case 25 does the same.
                    composer21.startReplaceGroup(-172343095);
                    composer21.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 21:
                ColumnScope ActionSheetScreen2 = (ColumnScope) obj;
                Composer composer22 = (Composer) obj2;
                int changed22 = ((Integer) obj3).intValue();
                if (!composer22.shouldExecute((changed22 & 17) != 16, changed22 & 1)) {
                    composer22.skipToGroupEnd();
                } else {
                    // As in case 20, the group is closed here, after the spacer. The false
                    // argument is passed straight to addWidthSpacer.
                    composer22.startReplaceGroup(-1963541036);
                    SpacerOutlines.addWidthSpacer(Modifier.Companion, 44, composer22, false);
                    composer22.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 22:
                ColumnScope ActionSheetScreen3 = (ColumnScope) obj;
                Composer composer23 = (Composer) obj2;
                int changed23 = ((Integer) obj3).intValue();
                if (!composer23.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    composer23.skipToGroupEnd();
                } else {
                    // Same spacer-in-group shape as cases 21 and 28. Only the group key differs,
                    // which keeps each call site's group distinct.
                    composer23.startReplaceGroup(-1527888678);
                    SpacerOutlines.addWidthSpacer(Modifier.Companion, 44, composer23, false);
                    composer23.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 23:
                ListItemScope item4 = (ListItemScope) obj;
                Composer composer24 = (Composer) obj2;
                int changed24 = ((Integer) obj3).intValue();
                if (!composer24.shouldExecute((changed24 & 17) != 16, changed24 & 1)) {
                    composer24.skipToGroupEnd();
                } else {
                    // Same as case 1, except the horizontal padding is Dimens.iconSpacing.
                    BoxKt.Box(BackgroundModifiers.background(SizeModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), Dimens.iconSpacing), ((ThemeColors) composer24.consume(ThemeSetup.localColors)).backgroundColor(), RoundedShapes.roundedCorners(0.0f, 0.0f, Dimens.verticalPadding, Dimens.verticalPadding, 3)), composer24, 0);
                }
                return Unit.INSTANCE;
            case 24:
                ColumnScope ActionSheetScreen4 = (ColumnScope) obj;
                Composer composer25 = (Composer) obj2;
                int changed25 = ((Integer) obj3).intValue();
                if (!composer25.shouldExecute((changed25 & 17) != 16, changed25 & 1)) {
                    composer25.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer25, SizeModifiers.width(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
            case 25:
                ListItemScope item5 = (ListItemScope) obj;
                Composer composer26 = (Composer) obj2;
                int changed26 = ((Integer) obj3).intValue();
                // Case 25 completes its own flag bits for the item. When bits 1 and 2 (mask 6) are
                // both zero, the caller did not say whether the item changed. In that case
                // composer.changed(item5) is asked, and 4 (changed) or 2 (unchanged) is ORed in.
                if ((changed26 & 6) == 0) {
                    changed26 |= composer26.changed(item5) ? 4 : 2;
                }
                // Mask 19 checks bits 0, 1 and 4. For example, starting from 16 with an unchanged
                // item, 16 | 2 = 18 gives false, so the body may be skipped. A changed item gives
                // 16 | 4 = 20, and 20 & 19 = 16 forces the body to run.
                if (!composer26.shouldExecute((changed26 & 19) != 18, changed26 & 1)) {
                    composer26.skipToGroupEnd();
                } else {
                    composer26.startReplaceGroup(-388097876);
                    composer26.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 26:
                // Case 26 is not composable. All three arguments are cast to String, so an
                // argument of any other type throws ClassCastException before onText is called.
                String first = (String) obj;
                String second = (String) obj2;
                String third = (String) obj3;
                TextCallbacks.onText(first, second, third);
                return Unit.INSTANCE;
            case 27:
                ColumnScope PublicTransportMapsBottomSheet10 = (ColumnScope) obj;
                Composer composer27 = (Composer) obj2;
                int changed27 = ((Integer) obj3).intValue();
                if (!composer27.shouldExecute((changed27 & 17) != 16, changed27 & 1)) {
                    composer27.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer27, SizeModifiers.height(Modifier.Companion, Dimens.sizeLarge));
                }
                return Unit.INSTANCE;
            case 28:
                ColumnScope ActionSheetScreen5 = (ColumnScope) obj;
                Composer composer28 = (Composer) obj2;
                int changed28 = ((Integer) obj3).intValue();
                if (!composer28.shouldExecute((changed28 & 17) != 16, changed28 & 1)) {
                    composer28.skipToGroupEnd();
                } else {
                    composer28.startReplaceGroup(-223404781);
                    SpacerOutlines.addWidthSpacer(Modifier.Companion, 44, composer28, false);
                    composer28.endReplaceGroup();
                }
                return Unit.INSTANCE;
            // Reached by any variant outside 0 to 28, including every negative value.
            default:
                ColumnScope BottomNavigation = (ColumnScope) obj;
                Composer composer29 = (Composer) obj2;
                int changed29 = ((Integer) obj3).intValue();
                if (!composer29.shouldExecute((changed29 & 17) != 16, changed29 & 1)) {
                    composer29.skipToGroupEnd();
                } else {
                    LayoutFacade.spacer(composer29, SizeModifiers.width(Modifier.Companion, 44));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes a ViewState but stores only the variant, so instances from either constructor behave
     * alike.
     */
    public ComposableLambda2(ViewState state, int variant) {
        this.variant = variant;
    }
}
