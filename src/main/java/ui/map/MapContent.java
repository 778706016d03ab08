/*
 * Compose content lambda that lays out a map screen inside one layout node with a top-start box
 * measure policy. It creates or reuses the node, renders the map with settings gathered from the
 * compass, gesture, zoom and attribution options, then adds zoom controls whose callbacks are
 * remembered per state, an overlay, and attribution text when that is enabled. When the composer
 * says nothing needs to run, it skips the whole group instead. Each node start is matched by
 * endNode and each replaceable group by endReplaceGroup, a pairing the composer relies on.
 */
package ui.map;


import androidx.compose.ui.node.ComposeUiNode;
import actions.ZoomCallback;

import app.cargo2.ResponseParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.map.options.CompassOptions;
import app.map.options.GestureOptions;
import app.map.options.ZoomOptions;

import app.map4.AttributionOptions;
import app.map4.BasketSession;
import app.map4.ContentMeasurer;
import app.map4.TopBarActions;
import app.map4.TopBarSource;
import app.map4.UiSettings2;
import app.map4.ZoomButtons;
import app.map4.ZoomRange;

import androidx.compose.runtime.Composer;
import app.state6.ComposerUpdaters;

import app.tax.util.TaxCalculator;

import app.transition.TransitionType;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxScope;
import layout.LayoutScope;
import layout.LayoutScopes;
import layout.PaddingModifiers;
import androidx.compose.foundation.layout.PaddingValues;

import locals.LocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import node.NodeFields;

import overlay.MapOverlay;

import zoom.ZoomControls;

public final class MapContent implements Function2 {
    /**
     * Field names differ from their contents: colors holds compass options, content zoom options,
     * typography gesture options, shapes attribution options, motion the basket session and insets
     * the top bar actions.
     */
    public final CompassOptions colors;
    public final ZoomOptions content;
    public final Function2 listener;
    public final MapConfig config;
    public final TopBarActions insets;
    public final ContentMeasurer scope;
    public final Modifier modifier;
    public final BasketSession motion;
    public final AttributionOptions shapes;
    public final TopBarSource state;
    public final GestureOptions typography;
    public final Modifier navigator;

    /**
     * Stores each argument as given; modifier2 goes on the outer node, and composable becomes
     * navigator, which is handed to renderMap.
     */
    public MapContent(Modifier modifier2, MapConfig config, TopBarSource templateViewModel, ContentMeasurer modifierLocalMap, Modifier composable, CompassOptions compassOptions, GestureOptions gestureOptions, ZoomOptions zoomOptions, AttributionOptions attributionOptions, BasketSession basketSession, TopBarActions topBarActions, Function2 listener) {
        this.modifier = modifier2;
        this.config = config;
        this.state = templateViewModel;
        this.scope = modifierLocalMap;
        this.navigator = composable;
        this.colors = compassOptions;
        this.typography = gestureOptions;
        this.content = zoomOptions;
        this.shapes = attributionOptions;
        this.motion = basketSession;
        this.insets = topBarActions;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // (changed & 3) != 2 is false only when the low two bits equal 2; changed 2 gives false
        // and lets the composer skip, while changed 0 or 3 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The second argument false means the box does not propagate its minimum constraints
            // to children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Long.hashCode folds the 64-bit composite key into an int by XORing its upper and
            // lower halves.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Resolves composed modifiers against this composer so that a plain Modifier can be
            // set on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, this.modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must come before createNode or useNode and is closed by endNode at
            // the end of this branch.
            composer.startReusableNode();
            // While inserting, the node is built from the ComposeUiNode constructor factory; on
            // recomposition, the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Applies the measure policy, composition locals, key hash, the NodeFields.init block
            // and the modifier to the current node before any child is emitted.
            ComposerUpdaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposerUpdaters.setCompositeKeyHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUpdaters.init(composer, NodeFields.init);
            ComposerUpdaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The same layout scope is passed to renderMap and MapOverlay, so both emit into this
            // node.
            LayoutScope layoutScope = LayoutScopes.DEFAULT;
            CompassOptions compassOptions = this.colors;
            GestureOptions gestures = this.typography;
            ZoomOptions zoomOptions = this.content;
            TransitionType visibilityAnimation = zoomOptions.visibilityAnimation;
            PaddingValues paddings = zoomOptions.paddings;
            Alignment alignment = zoomOptions.alignment;
            boolean visible = zoomOptions.visible;
            AttributionOptions attribution = this.shapes;
            // Bundles compass position and enablement, every gesture flag, the attribution options
            // and a ZoomButtons built from the zoom options' visibility, alignment, paddings and
            // animation.
            UiSettings2 settings = new UiSettings2(compassOptions.position, compassOptions.enabled, gestures.scrollEnabled, gestures.zoomEnabled, gestures.rotateEnabled, gestures.tiltEnabled, gestures.doubleTapEnabled, gestures.pinchEnabled, gestures.scrollDuringZoomEnabled, gestures.flingEnabled, gestures.quickZoomEnabled, gestures.rotationSnapEnabled, gestures.doubleTouchEnabled, gestures.focalPointEnabled,
                    gestures.rotationThresholdEnabled, gestures.tapEnabled, gestures.longTapEnabled, attribution, new ZoomButtons(visible, alignment, paddings, visibilityAnimation));
            ZoomRange zoomRange = new ZoomRange(zoomOptions.min, zoomOptions.max);
            TopBarSource state = this.state;
            // The map is emitted first, so the zoom controls, overlay and attribution that follow
            // become later children of the same node.
            ResponseParser.renderMap(layoutScope, this.config, state, this.scope, this.navigator, settings, zoomRange, this.motion, this.insets, this.listener, composer, 6);
            // A second ZoomButtons with the same four values is built for ZoomControls, separate
            // from the one inside settings.
            ZoomButtons zoomButtons = new ZoomButtons(visible, alignment, paddings, visibilityAnimation);
            // The zoom-in callback is kept in the composer's remembered slot and rebuilt only when
            // state is a different instance or the slot is still empty, so recompositions reuse
            // the same ZoomCallback(state, 1).
            boolean changedInstance = composer.changedInstance(state);
            Object zoomIn = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedInstance || zoomIn == empty) {
                zoomIn = new ZoomCallback(state, 1);
                composer.updateRememberedValue(zoomIn);
            }
            Function0 onZoomIn = (Function0) zoomIn;
            // Zoom-out follows the same pattern with ZoomCallback(state, 2); the two remembered
            // reads must stay in this order because each rememberedValue call takes the next slot.
            boolean changedInstance2 = composer.changedInstance(state);
            Object zoomOut = composer.rememberedValue();
            if (changedInstance2 || zoomOut == empty) {
                zoomOut = new ZoomCallback(state, 2);
                composer.updateRememberedValue(zoomOut);
            }
            // Receives the remembered zoom-in and zoom-out callbacks plus null as its second
            // argument.
            ZoomControls.show(zoomButtons, null, onZoomIn, (Function0) zoomOut, composer, 6);
            MapOverlay.render(layoutScope, composer, 6);
            // An outer group wraps the attribution choice, and each branch opens an inner group
            // with its own key, so the composer can replace the content when attribution.isEnabled
            // flips.
            composer.startReplaceableGroup(-1110141061);
            if (attribution.isEnabled) {
                composer.startReplaceableGroup(1818921193);
                Alignment attributionAlignment = attribution.alignment;
                // Aligns the text in the box by attribution.alignment, pads it by
                // attribution.paddings, and draws it with the text and link colors.
                TaxCalculator.attribution(PaddingModifiers.padding(BoxScope.INSTANCE.align(Modifier.Companion, attributionAlignment), attribution.paddings), attribution.textColor, attribution.linkTextColor, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The disabled branch opens and closes an empty group so that the group structure
                // stays balanced.
                composer.startReplaceableGroup(1819261387);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode after all of its children have been
            // emitted.
            composer.endNode();
        } else {
            // Skipping keeps the previous composition of this group as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
