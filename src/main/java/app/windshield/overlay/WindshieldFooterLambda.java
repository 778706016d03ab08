/*
 * Builds the windshield footer from a RouteProgressState. Variant 0 emits its layout directly: a
 * rounded, shadowed surface card holding an outer node that stacks its children from the top. The
 * outer node's first child is an inner node laying out the distance rows between two 8-unit
 * spacers, and its second child is the full-width route map image. Variant 1 only calls
 * WindshieldContent.WindshieldHeader. Both nodes follow the same sequence: start a reusable node,
 * create or reuse it, set the measure policy, locals, key hash and modifier, emit the children,
 * then end(true).
 */
package app.windshield.overlay;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SizeModifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposerUpdater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import filters.Modifier2;
import androidx.compose.ui.Modifier;

import app.navigation3.AppIcons;

import app.ui.modifier.BackgroundModifiers;

import shapes.Colors;
import shape.CornerSize;

import composables.Bundle2;

import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import node.NodeFields;

import theme.AppTheme;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import wb.navikit.navigation.windshield.RouteProgressState;

public final class WindshieldFooterLambda implements Function2 {
    /**
     * 0 emits the footer layout inline, and any other value delegates to WindshieldHeader. Each
     * constructor fixes one of the two.
     */
    public final int variant;
    public final RouteProgressState routeProgressState;

    public WindshieldFooterLambda(RouteProgressState routeProgressState) {
        this.variant = 0;
        this.routeProgressState = routeProgressState;
    }

    public WindshieldFooterLambda(RouteProgressState routeProgressState, int changed) {
        this.variant = 1;
        this.routeProgressState = routeProgressState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        RouteProgressState routeProgressState = this.routeProgressState;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The low bits of the incoming mask decide whether the body runs. When it does
                // not, skipToGroupEnd keeps what was emitted before, for example for a mask of 2.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    AppTheme appTheme = AppTheme.INSTANCE;
                    CornerSize shape = Colors.rounded(20);
                    Modifier2 modifier2 = Modifier.Companion;
                    // The modifiers are applied in order: shadow, then the surface background with
                    // the same 20-unit rounding, then padding of 12 and 8. This keeps the padding
                    // inside the colored card.
                    Modifier2 padded = LayoutFacade.padding(BackgroundModifiers.background(AppIcons.applyShadow(modifier2, shape, composer), AppTheme.colors(composer).getSurface(), Colors.rounded(20)), 12, 8);
                    RowMeasurePolicy columnPolicy = LayoutFacade.measurePolicy(Arrangement.top, Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Bundle2 localMap = composer.currentLocalMap();
                    Modifier2 materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // While inserting, a new layout node is created from the factory; otherwise
                    // the node already at this position is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setters must run after the node is started and before any of its
                    // children are emitted.
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposerUpdater.setCompositeHash(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Modifier2 rowModifier = LayoutFacade.padding(modifier2, 6, 0, 2);
                    // The inner node reuses the node factory obtained for the outer node.
                    BoxMeasurePolicy rowPolicy = BoxKt.measurePolicy(Arrangement.start, Alignment.Companion.getTop(), composer, 0);
                    int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                    Bundle2 rowLocalMap = composer.currentLocalMap();
                    Modifier2 rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
                    ComposerUpdater.setCompositeHash(composer, rowHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                    // The distance rows sit between two 8-unit spacers inside the inner node.
                    WindshieldContent.Spacer(8, composer, 0);
                    WindshieldContent.DistanceRows(routeProgressState, composer, 6);
                    WindshieldContent.Spacer(8, composer, 0);
                    // Closes the inner node, so the map image that follows becomes the outer
                    // node's second child.
                    composer.end(true);
                    // The map fills the full width (fraction 1) and takes both the route and the
                    // normalized progress from the same state.
                    WindshieldContent.MapImage(routeProgressState.getRoute(), routeProgressState.getNormalizedProgress(), LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier2, 1), 6, 0, 2), composer, 0);
                    // Closes the outer node. Each startReusableNode above is paired with exactly
                    // one end(true).
                    composer.end(true);
                }
                return unit;
            default:
                // Variant 1 ignores the incoming mask and passes fixed flags.
                WindshieldContent.WindshieldHeader(routeProgressState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
