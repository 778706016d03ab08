/*
 * Shows the upcoming maneuvers from a list of ManeuverState. Variant 0, from the three-argument
 * constructor, emits a node that stacks its children from the top and aligns them to the start.
 * That node holds the first maneuver's icon and, if the second maneuver qualifies, a gap followed
 * by its large icon. Variant 1, from the four-argument constructor, only forwards the list,
 * modifier and maxDistance to WindshieldContent.ListContent. The variant field is set only by the
 * constructors.
 */
package app.windshield.overlay;

import androidx.compose.foundation.layout.Arrangement;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.RowMeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposerUpdater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import filters.Modifier2;

import app.maneuver.ManeuverIcons;

import app.tax.util.Distance;

import composables.Bundle2;

import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import node.NodeFields;

import measure.MeasuredValue;

import collections.ListUtils;

import theme.AppTheme;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import wb.navikit.navigation.windshield.ManeuverState;

public final class WindshieldListLambda implements Function2 {
    public final int variant;
    public final List maneuvers;
    public final Modifier2 modifier;
    /**
     * The threshold compared with the second maneuver's distance value. A maneuver farther than
     * this is shown only if it has a roundabout exit number.
     */
    public final double maxDistance;

    public WindshieldListLambda(List list, Modifier2 modifier2, double maxDistance, int changed) {
        this.variant = 1;
        this.maneuvers = list;
        this.modifier = modifier2;
        this.maxDistance = maxDistance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier2 modifier = this.modifier;
        List list = this.maneuvers;
        double maxDistance = this.maxDistance;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The low bits of the incoming mask decide whether the layout is emitted or the
                // group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    RowMeasurePolicy measurePolicy = LayoutFacade.measurePolicy(Arrangement.top, Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Bundle2 localMap = composer.currentLocalMap();
                    Modifier2 materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // While inserting, a new layout node is created; otherwise the existing node
                    // is reused.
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
                    // An empty list gives null, and then only an empty replace group is opened, so
                    // nothing is drawn in the first slot.
                    ManeuverState firstManeuver = (ManeuverState) ListUtils.firstOrNull(list);
                    // The two group keys differ by one so the empty case and the filled case
                    // occupy different groups.
                    if (firstManeuver == null) {
                        composer.startReplaceGroup(1323152356);
                    } else {
                        composer.startReplaceGroup(1323152357);
                        WindshieldContent.ManeuverIcon(firstManeuver, null, composer, 0);
                    }
                    composer.end(false);
                    // Index 1 is the maneuver after the first; getOrNull returns null for a list
                    // shorter than two.
                    ManeuverState nextManeuver = (ManeuverState) ListUtils.getOrNull(list, 1);
                    // A farther next maneuver is shown only when it has a roundabout exit number
                    if (nextManeuver == null || Double.compare(((Distance) ((MeasuredValue) nextManeuver.getDistance()).value).value, maxDistance) > 0
                            && (!ManeuverIcons.secondaryList.contains(nextManeuver.getArrowState().getType()) || nextManeuver.getArrowState().getRoundaboutExitNumber() == null)) {
                        // Example with maxDistance 500: a next maneuver at 300 or exactly 500 is
                        // kept. One at 800 is kept only if its type is in secondaryList and its
                        // exit number is not null; otherwise it is dropped.
                        nextManeuver = null;
                    }
                    if (nextManeuver == null) {
                        composer.startReplaceGroup(1323476585);
                        composer.end(false);
                    } else {
                        // The gap and the large icon are emitted only inside this group, so no gap
                        // appears when there is no second maneuver.
                        composer.startReplaceGroup(1323476586);
                        AppTheme appTheme = AppTheme.INSTANCE;
                        WindshieldContent.VerticalGap(0, composer);
                        WindshieldContent.LargeManeuverIcon(nextManeuver, null, composer, 0);
                        composer.end(false);
                    }
                    // Closes the layout node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Variant 1 ignores the incoming mask and passes updateChangedFlags(1).
                WindshieldContent.ListContent(list, modifier, maxDistance, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Variant 0 constructor. It takes no changed mask, because the inline layout checks the mask
     * passed to invoke.
     */
    public WindshieldListLambda(Modifier2 modifier2, List list, double maxDistance) {
        this.variant = 0;
        this.modifier = modifier2;
        this.maneuvers = list;
        this.maxDistance = maxDistance;
    }
}
