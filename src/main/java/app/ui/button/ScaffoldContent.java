/*
 * Draws a full-width clickable box whose background alpha follows an elevation State. Inside the
 * box is a bottom-aligned animated-visibility region, driven by a TransitionState, that slides its
 * content in and out. The click callback, the interaction holder and both offset mappers are
 * cached in the composer's remembered slots and rebuilt only when their captured inputs change.
 * The box's layout node is emitted by hand between startReusableNode and endNode. Its content is a
 * PageItemContent wrapped in a remembered composable lambda.
 */
package app.ui.button;



import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.icons.RouteFlowHolder;
import androidx.compose.animation.core.AnimationSpec;
import app.map3.AnimationSpecs;
import app.map3.SpringSimulationStatus;
import androidx.compose.animation.core.TransitionState;
import app.media2.StringBuilderUtils;
import app.platform.ThemeSetup;
import app.ui.modifier.BackgroundModifiers;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdaFactory;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import layout.LayoutFacade;
import foundation.InsetsHolder;
import layout.SizeModifiers;
import foundation.Theme;
import foundation.WeakCache;
import graphics.ColorUtils;
import graphics.ColorValue;
import node.NodeFields;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import theme.ThemeColors;
import androidx.compose.ui.unit.Density;

import java.util.WeakHashMap;

public final class ScaffoldContent implements Function2 {
    public final Modifier $content;
    public final CoroutineScope $scope;
    public final TransitionState $theme;
    public final Function0 $onClick;
    public final Function1 $onChange;
    public final State $elevation;
    public final MutableState $selection;
    public final Density $density;
    /**
     * $contentPaddingPx feeds the bottom padding of the animated region, but only while a bottom
     * inset exists. $topPaddingPx is always used as its top padding.
     */
    public final float $contentPaddingPx;
    public final float $topPaddingPx;
    /**
     * $inverted chooses how the offset mappers behave: when it is true they pass their input
     * through. It is also forwarded to PageItemContent.
     */
    public final boolean $inverted;
    /**
     * When true, an extra enter transition and an extra exit transition are added on top of the
     * slides; when false, NONE is added.
     */
    public final boolean $scrollable;
    public final boolean $enabled;
    public final Function0 $onDoubleClick;
    public final Function2 $leadingContent;
    public final boolean $hasTitle;
    public final String $title;
    public final String $subtitle;
    public final Alignment $alignment;
    public final ComposableLambda $modifier;
    public final float $weight;
    public final Function2 $trailingContent;

    public ScaffoldContent(Modifier modifier2, CoroutineScope coroutineScope, TransitionState transitionState, Function0 noArgFunction, Function1 function1, State state, MutableState mutableState, Density density, float f, float f2, boolean z, boolean z2, boolean z3, Function0 noArgFunction2, Function2 function2, boolean z4, String str, String str2, Alignment alignment, ComposableLambda composableLambda, float f3, Function2 function22) {
        this.$content = modifier2;
        this.$scope = coroutineScope;
        this.$theme = transitionState;
        this.$onClick = noArgFunction;
        this.$onChange = function1;
        this.$elevation = state;
        this.$selection = mutableState;
        this.$density = density;
        this.$contentPaddingPx = f;
        this.$topPaddingPx = f2;
        this.$inverted = z;
        this.$scrollable = z2;
        this.$enabled = z3;
        this.$onDoubleClick = noArgFunction2;
        this.$leadingContent = function2;
        this.$hasTitle = z4;
        this.$title = str;
        this.$subtitle = str2;
        this.$alignment = alignment;
        this.$modifier = composableLambda;
        this.$weight = f3;
        this.$trailingContent = function22;
    }

    @Override // Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two mask bits allow it ((i & 3) == 2) and the
        // force bit (i & 1) is clear. skipToGroupEnd keeps the composer's slot position in step
        // with the skipped content.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // The background is the theme's backgroundColor with its alpha taken from $elevation.
        // Reading that State here makes this scope recompose whenever it changes. For example, an
        // elevation value of 0.5 gives a half-transparent background.
        Modifier modifier2StyledBackground = BackgroundModifiers.background(this.$content.then(SizeModifiers.FILL_MAX_WIDTH), ColorValue.withAlpha(((ThemeColors) composer.consume(ThemeSetup.localColors)).backgroundColor(), ((Number) this.$elevation.getValue()).floatValue()), ColorUtils.defaultShape);
        // rememberedValue reads the next slot in sequence. The rememberedValue calls below must
        // run in the same order on every composition, or each cached value would be matched to the
        // wrong slot.
        Object objR = composer.rememberedValue();
        Object composerEmpty = Composer.Companion.getEmpty();
        // a new holder is only created on the first composition
        RouteFlowHolder selectionHolder = (RouteFlowHolder) (objR == composerEmpty ? StringBuilderUtils.newHolder(composer) : objR);
        CoroutineScope coroutineScope = this.$scope;
        // The click callback is rebuilt when scope, transition state, onClick or onChange differs
        // from the previous composition.
        boolean zI = composer.changed(coroutineScope);
        TransitionState transitionState = this.$theme;
        boolean zI2 = zI | composer.changed(transitionState);
        Function0 noArgFunction = this.$onClick;
        boolean zG = zI2 | composer.changedInstance(noArgFunction);
        Function1 function1 = this.$onChange;
        boolean zG2 = zG | composer.changedInstance(function1);
        Object objR2 = composer.rememberedValue();
        // $selection is captured by the callback but is not part of the change check. A new
        // MutableState instance alone therefore leaves the cached DeliveryInfo in place.
        MutableState selection = this.$selection;
        if (zG2 || objR2 == composerEmpty) {
            objR2 = new DeliveryInfo(coroutineScope, transitionState, noArgFunction, function1, selection, 3);
            composer.updateRememberedValue(objR2);
        }
        // Click handling uses the remembered selectionHolder and the cached DeliveryInfo callback.
        Modifier modifier2 = BackgroundModifiers.clickable(modifier2StyledBackground, selectionHolder, null, false, null, (Function0) objR2, 28);
        // Measure policy for the box: children aligned to start, with minimum constraints not
        // propagated.
        Alignment boxAlignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getStart(), false);
        // The key hash, local map and materialized modifier are read before the node starts, then
        // written into it by the setters below.
        int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // Node setup order matters: create or reuse the node first, then set the measure policy,
        // locals, key hash and initializer, and the modifier last. It is closed by
        // composer.endNode() at the end.
        composer.startReusableNode();
        // On the first composition a new layout node is created with the ComposeUiNode
        // constructor. On later passes the existing node is reused and only updated by the
        // setters.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxAlignment);
        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentLocalMap);
        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(currentCompositeKeyHash));
        ComposerUpdater.init(composer, NodeFields.init);
        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
        float f = ScannerViewModel.spacing;
        Density density = this.$density;
        // fX0 is 0.3 times spacing in pixels. For example, if spacing converted to 20 px, fX0
        // would be 6.0. It is passed only to PageItemContent.
        float fX0 = (float) 0.3d * density.toPx(f);
        WeakHashMap insetsCache = WeakCache.cache;
        // extra padding only while the inset is non-zero
        float f2 = InsetsHolder.current(composer).insets.value().bottom > 0 ? this.$contentPaddingPx + 8 : 0;
        // The region is aligned to bottom center and padded only at the top and bottom. For
        // example, with a bottom inset and $contentPaddingPx of 16 the bottom padding is 24; with
        // no inset it is 0.
        Modifier safeAreaPadding2 = LayoutFacade.padding(Theme.INSTANCE.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), 0.0f, this.$topPaddingPx, 0.0f, f2, 5);
        // Each transition below builds its own tween(350, 0, ...) spec instead of sharing one
        // instance.
        SpringSimulationStatus spring$default = AnimationSpecs.tween(350, 0, null, 6);
        boolean z = this.$inverted;
        // The enter mapper is keyed on $inverted and density. The exit mapper at the next remember
        // uses the same keys but its own slot.
        boolean zH = composer.changed(z) | composer.changedInstance(density);
        Object objR3 = composer.rememberedValue();
        if (zH || objR3 == composerEmpty) {
            objR3 = new OffsetMapper(z, density, 0);
            composer.updateRememberedValue(objR3);
        }
        AnimationSpec defaultSpec = animation.TransitionSpecs.defaultSpec;
        // Enter transition: a slide whose offset comes from the kind-0 mapper, plus the
        // $scrollable extra.
        animation.EnterTransition enterTransition = new animation.EnterTransition(new animation.TransitionData(null, new animation.SlideIn(new animation.OffsetProvider(1, (Function1) objR3), spring$default), null, null, null, 125)).plus(this.$scrollable ? animation.TransitionSpecs.enter(AnimationSpecs.tween(350, 0, null, 6), 2) : animation.EnterTransition.NONE);
        SpringSimulationStatus exitSpring = AnimationSpecs.tween(350, 0, null, 6);
        boolean zH2 = composer.changed(z) | composer.changedInstance(density);
        Object objR4 = composer.rememberedValue();
        if (zH2 || objR4 == composerEmpty) {
            objR4 = new OffsetMapper(z, density, 1);
            composer.updateRememberedValue(objR4);
        }
        // The region is shown or hidden according to transitionState, using the bottom-aligned
        // padded modifier and the exit transition built here from the kind-1 mapper. The content
        // lambda is remembered under a fixed key, so its identity stays the same across
        // recompositions.
        animation.AnimatedVisibility.show(transitionState, safeAreaPadding2, enterTransition, new animation.ExitTransition(new animation.TransitionData(null, new animation.SlideIn(new animation.OffsetProvider(3, (Function1) objR4), exitSpring), null, null, null, 125)).plus(this.$scrollable ? animation.TransitionSpecs.exit(AnimationSpecs.tween(350, 0, null, 6), 2) : animation.ExitTransition.NONE), null, ComposableLambdaFactory.rememberLambda(-469445565, true, new PageItemContent(this.$enabled, coroutineScope, transitionState, noArgFunction, function1, fX0, this.$onDoubleClick, z, selection, this.$leadingContent, this.$hasTitle, this.$title, this.$subtitle, this.$alignment, this.$modifier, this.$weight, this.$trailingContent), composer), composer, 196608);
        // Any early return added between startReusableNode and this call would leave the node
        // group unbalanced.
        composer.endNode();
    }
}
