/*
 * Emits three nested layout nodes when invoked with a composer and changed flags. The outer node's
 * modifier combines the theme background color with the captured shape. Inside are a column node
 * and an inner node whose children are an element built from the model's current value and a
 * titled button carrying the close icon. Each node follows the same steps: gather measure policy,
 * key hash, current locals and materialized modifier, start or reuse the node, then set those
 * values on it. The button's callback is remembered and rebuilt only when its captured inputs
 * change.
 */
package app.ui.screens;






import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.v7_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.flow.ZentaDorRefStoreModel;
import app.layout.ServiceLocator;
import app.jallavik.AnalyticsTracker;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.store.GlobalRefStore;
import theme.ThemeColors;
import app.ui.button.ChipsKt;
import app.ui.util.AppHelpers;
import app.util.HashUtils;

import c2.o2_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import e3.t2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of a full-size panel: a clipped background holding an image with a close button on top.
 */
public final class ContentLambda implements Function2 {
    /**
     * Passed twice when building the outer modifier: once with the background color, and again on
     * the result.
     */
    public final k2.e_2 $backgroundShape;
    public final ZentaDorRefStoreModel $localNavController;
    public final is.a0_2 $coroutineScope;
    public final v7_2 $onSelect;
    public final GlobalRefStore globalRefStore;
    public final AnalyticsTracker $store;
    public final Function0 $visible$delegate;
    public final MutableState $visible$metadata;

    /**
     * Parameter names differ from field names: cornerSize fills $backgroundShape and pageContext
     * fills $onSelect.
     */
    public ContentLambda(k2.e_2 cornerSize, ZentaDorRefStoreModel zentaDorRefStoreModel, is.a0_2 coroutineScope,
            v7_2 pageContext, GlobalRefStore globalRefStore, AnalyticsTracker analyticsTracker, Function0 visible,
            MutableState mutableState) {
        this.$backgroundShape = cornerSize;
        this.$localNavController = zentaDorRefStoreModel;
        this.$coroutineScope = coroutineScope;
        this.$onSelect = pageContext;
        this.globalRefStore = globalRefStore;
        this.$store = analyticsTracker;
        this.$visible$delegate = visible;
        this.$visible$metadata = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flags decide whether skipping is possible. For example, 6
        // (binary 110) gives 2 and allows a skip, while 3 gives 3 and forces execution. Bit 0 is
        // passed on as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // outer box: theme background clipped to the shape
            Modifier fillMaxSize = o2_2.d(modifierCompanion, 1.0F);
            ProvidableCompositionLocal themeLocal = ThemeSetup.localColors;
            // Theme colors are read from a composition local, so a change of that local recomposes
            // this block.
            long background = ((ThemeColors) composer.consume(themeLocal)).getBackground();
            k2.e_2 backgroundShape = this.$backgroundShape;
            Modifier boxModifier = y3.f_2.b(w1.n_2.h(fillMaxSize, background, backgroundShape), backgroundShape);
            u3.g_2 alignment = u3.b_2.a;
            MeasurePolicy boxPolicy = c2.r_2.d(alignment, false);
            // These values are gathered before the node starts and set on it right after; the same
            // order repeats for the column and the inner node.
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = u3.a_2.c(composer, boxModifier);
            Function0 constructorFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While inserting, a new node is created from the constructor factory; on
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructorFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each value is applied through its setter lambda. The setters fetched here are reused
            // for the two nested nodes.
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, currentLocals);
            Integer hash = compoundKeyHash;
            Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setCompoundKeyHash, hash);
            u4.d_2 nodeInitializer = ComposeUiNode.h;
            t2_2.b(composer, nodeInitializer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, modifierMaterialize);
            // column filling the box
            Modifier fillMaxSize2 = o2_2.d(modifierCompanion, 1.0F);
            c2.a0_2 columnPolicy = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0);
            int compoundKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = u3.a_2.c(composer, fillMaxSize2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructorFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer, setLocals, currentLocals2);
            // bindHash takes the place of the explicit compound-hash set used for the outer node,
            // receiving the same setter and node initializer.
            HashUtils.bindHash(compoundKeyHash2, composer, setCompoundKeyHash, composer, nodeInitializer);
            ComposerUpdater.set(composer, setModifier, modifierMaterialize2);
            // inner box holding the image and the close button
            Modifier fillMaxSize3 = o2_2.d(modifierCompanion, 1.0F);
            MeasurePolicy innerBoxPolicy = c2.r_2.d(alignment, false);
            int compoundKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = u3.a_2.c(composer, fillMaxSize3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructorFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, innerBoxPolicy);
            ComposerUpdater.set(composer, setLocals, currentLocals3);
            HashUtils.bindHash(compoundKeyHash3, composer, setCompoundKeyHash, composer, nodeInitializer);
            ComposerUpdater.set(composer, setModifier, modifierMaterialize3);
            // First child of the inner node, built from the model's current value through the
            // composer.
            w1.n_2.c(ht.a_2.Y(this.$localNavController.getValue(), composer), null, o2_2.d(modifierCompanion, 1.0F),
                    null, s4.h_2.d, 0.0F, null, composer, 25016, 104);
            u3.g_2 topEnd = u3.b_2.c;
            Modifier alignedModifier = c2.w_2.a.a(modifierCompanion, topEnd);
            float innerPadding = Dimens.innerPadding;
            Modifier paddedModifier = c2.d_2.E(alignedModifier, Dimens.edgePadding, innerPadding);
            i4.f_2 closeIcon = AppHelpers.getCloseIcon();
            long textPrimary = ((ThemeColors) composer.consume(themeLocal)).getTextPrimary();
            float iconSize = 24;
            s5.f_2 cornerRadius = new s5.f_2(28);
            float f4 = 100;
            long textOnPrimary = ((ThemeColors) composer.consume(themeLocal)).getTextOnPrimary();
            is.a0_2 coroutineScope = this.$coroutineScope;
            // The callback is rebuilt when any checked input changes. changed compares values,
            // while changedInstance compares references for the page source and the visibility
            // function.
            boolean zChanged = composer.changed(coroutineScope);
            v7_2 pageSource = this.$onSelect;
            boolean zChanged2 = zChanged | composer.changedInstance(pageSource);
            GlobalRefStore refStore = this.globalRefStore;
            boolean zChanged3 = zChanged2 | composer.changed(refStore);
            AnalyticsTracker analyticsTracker = this.$store;
            boolean zChanged4 = zChanged3 | composer.changed(analyticsTracker);
            Function0 visible = this.$visible$delegate;
            boolean zChanged5 = zChanged4 | composer.changedInstance(visible);
            Object objRememberedValue = composer.rememberedValue();
            // The empty sentinel marks the first composition, when nothing is remembered yet, so
            // the callback is always created at least once.
            if (zChanged5 || objRememberedValue == Composer.Companion.getEmpty()) {
                ScreenActionLambda onClick = new ScreenActionLambda(coroutineScope, pageSource, visible, refStore,
                        analyticsTracker, this.$visible$metadata, 0);
                // Stored so that later recompositions reuse the same instance while the checked
                // inputs stay unchanged.
                composer.updateRememberedValue(onClick);
                objRememberedValue = onClick;
            }
            // The remembered value is cast back to Function0 for the button's callback slot; the
            // trailing three integers are flag masks for the callee.
            ChipsKt.renderTitledButton(paddedModifier, closeIcon, textPrimary, iconSize, cornerRadius, f4, textOnPrimary,
                    0.0F, null, null, false, false, false, null, (Function0) objRememberedValue, 0.0F, composer,
                    100887552, 0, 48768);
            // Called once after every child is emitted. The three nodes started with
            // startReusableNode are not ended anywhere else in this method.
            ServiceLocator.closeNodes(composer, true, true, true);
        } else {
            // When the flags allow skipping and the composer reports nothing to do, the whole
            // group is skipped and the previous output kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
