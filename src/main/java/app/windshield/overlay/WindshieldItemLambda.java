/*
 * Renders a maneuver card for one ManeuverState. Variant 0 wraps a ManeuverLambda built for the
 * state in WindshieldContent.ContentBox, creating the content lambda through
 * ComposableLambdaFactory with a fixed key. Any other variant emits a rounded, shadowed box in the
 * inverted neutral body color. That box is filled with either the roundabout exit number or the
 * second next maneuver, depending on the arrow type and whether an exit number exists. Both
 * variants run the skip check on the incoming mask before emitting anything.
 */
package app.windshield.overlay;

import lambdas.ManeuverLambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import layout.LayoutFacade;

import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import filters.Modifier2;
import androidx.compose.ui.Modifier;

import app.maneuver.ManeuverIcons;

import app.navigation2.NavigationColors;
import app.navigation2.NavigationDefaults;

import app.ui.modifier.BackgroundModifiers;

import app.navigation3.AppIcons;

import shapes.Colors;
import shape.CornerSize;

import composables.Bundle2;
import composables.ComposableLambdaFactory;

import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import node.NodeFields;

import theme.AppTheme;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import wb.navikit.navigation.windshield.ManeuverState;

public final class WindshieldItemLambda implements Function2 {
    public final int variant;
    public final ManeuverState maneuverState;

    public WindshieldItemLambda(ManeuverState maneuverState, int variant) {
        this.variant = variant;
        this.maneuverState = maneuverState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ManeuverState maneuverState = this.maneuverState;
        // Both branches build their modifiers from the empty Modifier.Companion.
        Modifier2 modifier2 = Modifier.Companion;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The low bits of the incoming mask decide whether this body runs or the group is
                // skipped and its earlier output kept.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The content lambda is built with a fixed integer key and the flag true, and
                    // ContentBox receives the fixed mask 48.
                    WindshieldContent.ContentBox(modifier2, ComposableLambdaFactory.create(-1195528749, true, new ManeuverLambda(5, maneuverState), composer), composer, 48);
                }
                return unit;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    AppTheme appTheme = AppTheme.INSTANCE;
                    // The same 16-unit rounded shape is used for both the shadow and the
                    // background, so their outlines match.
                    CornerSize shape = Colors.rounded(16);
                    // The background color is read from the NavigationDefaults.LocalColors
                    // composition local, so it follows whatever colors are provided above this
                    // point.
                    Modifier2 background = BackgroundModifiers.background(AppIcons.applyShadow(modifier2, shape, composer), ((NavigationColors) composer.consume(NavigationDefaults.LocalColors)).neutralBodyInverted, shape);
                    BoxMeasurePolicy measurePolicy = BoxKt.measurePolicy(Arrangement.start, Alignment.Companion.getTop(), composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Bundle2 localMap = composer.currentLocalMap();
                    Modifier2 materialized = ComposedModifierKt.materializeModifier(composer, background);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // While inserting, a new layout node is created; otherwise the existing node
                    // at this position is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposerUpdater.setCompositeHash(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Example: if the type is in ManeuverIcons.secondaryList and the exit number
                    // is 3, the number 3 is shown. If the type is outside the list or the number
                    // is null, the second next maneuver is drawn instead.
                    String type = maneuverState.getArrowState().getType();
                    Integer roundaboutExitNumber = maneuverState.getArrowState().getRoundaboutExitNumber();
                    // The exit number is shown only for maneuver types in the secondary list
                    if (!ManeuverIcons.secondaryList.contains(type)) {
                        roundaboutExitNumber = null;
                    }
                    if (roundaboutExitNumber != null) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between exit number and next maneuver replaces the group's
                        // contents instead of reusing the other branch's slots.
                        composer.startReplaceGroup(-1812694724);
                        // For this call the padded modifier is the last argument, and the mask 0
                        // comes before the composer.
                        WindshieldContent.RoundaboutExitNumber(roundaboutExitNumber, 0, composer, LayoutFacade.padding(modifier2, 12, 6));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1812362249);
                        WindshieldContent.SecondNextManeuver(maneuverState.getArrowState(), LayoutFacade.padding(modifier2, 12, 6, 8, 6), composer, 0);
                        composer.end(false);
                    }
                    // Closes the box node opened by startReusableNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
