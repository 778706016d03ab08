/*
 * Composable body for a report screen, chosen by kind. Kind 0 emits a full-width row node on the
 * theme background, padded for the navigation bars, that holds one send button. The button is
 * enabled by the selections in state, and its click handler is remembered across recompositions.
 * Kind 1 only re-invokes OffersScreensKt.ReportScaffold with the same state and view model.
 */
package app.ui7;

import androidx.compose.ui.layout.MeasurePolicy;
import app.azs.report.ReportViewModel;
import app.azs.report.ReportViewState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposerUpdater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFields;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import layout.LayoutFacade;
import layout.SizeModifiers;
import shapes.Shapes;
import app.platform.Dimens;
import theme.ThemeColors;
import app.platform.ThemeSetup;
import app.ui.button.ButtonKt;
import app.locale2.Translations;
import app.label.RouteStrings;
import app.ui.modifier.BackgroundModifiers;
import java.util.Collection;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

public final class ReportScreenContent implements Function2 {
    public final int kind;
    public final ReportViewState state;
    public final ReportViewModel onEvent;

    /**
     * Selects kind 0, the bottom bar.
     */
    public ReportScreenContent(ReportViewState state, ReportViewModel onEvent) {
        this.kind = 0;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer composer0 = (Composer) composer;
        int changed0 = ((Integer) changed).intValue();
        // Only the low two bits of changed are checked. A value of 2 there, as with changed 2 or
        // 6, passes false and leaves running the body to shouldExecute; 0, 1 or 3 pass true.
        boolean needsCompose = (changed0 & 3) != 2;
        if (composer0.shouldExecute(needsCompose, changed0 & 1)) {
            Modifier fullWidthModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            ThemeColors themeColors = (ThemeColors) composer0.consume(ThemeSetup.localColors);
            long localBackground = themeColors.background();
            // The shape has radii of PADDING_SMALL on two corners and zero on the other two.
            // Navigation bar padding follows the background in the chain, so the background also
            // covers that inset.
            Modifier backgroundModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(BackgroundModifiers.background(fullWidthModifier, localBackground, Shapes.rounded(Dimens.PADDING_SMALL, Dimens.PADDING_SMALL, 0.0F, 0.0F, 12)));
            MeasurePolicy halfRowLayout = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer0, 0);
            int componentCompositeKey = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap currentComposition = composer0.getCurrentCompositionLocalMap();
            Modifier mergedModifier = ComposedModifierKt.materializeModifier(composer0, backgroundModifier);
            // Emit the row layout node and populate its properties.
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactoryRef = ComposeUiNode.Companion.getConstructor();
            // The node started here is closed by endNode after the button. When inserting, a node
            // is built from the factory; otherwise the existing node is reused, and the setters
            // below update it.
            composer0.startReusableNode();
            if (composer0.getInserting()) {
                composer0.createNode(nodeFactoryRef);
            } else {
                composer0.useNode();
            }
            ComposerUpdater.set(composer0, ComposeUiNode.Companion.getSetMeasurePolicy(), halfRowLayout);
            ComposerUpdater.set(composer0, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentComposition);
            Integer boxedHashCode = componentCompositeKey;
            ComposerUpdater.set(composer0, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHashCode);
            ComposerUpdater.init(composer0, NodeFields.init);
            ComposerUpdater.set(composer0, ComposeUiNode.Companion.getSetModifier(), mergedModifier);
            Modifier bottomBarModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), Dimens.PADDING_LARGE);
            String sendLabel = Translations.translate(RouteStrings.ReportSend);
            ReportViewState reportState = this.state;
            Collection fuelTypes = (Collection) reportState.getSelectedFuelTypes();
            boolean noFuelTypes = fuelTypes.isEmpty();
            boolean notEmpty = !noFuelTypes;
            // The send button is enabled once anything has been selected.
            boolean sendEnabled = notEmpty || reportState.getTruckColumn() != null || reportState.getQueue() != null;
            ReportViewModel borrowedCallee = this.onEvent;
            boolean calleeChanged = composer0.changed(borrowedCallee);
            Object rememberedHandler = composer0.rememberedValue();
            // The handler is rebuilt only if onEvent changed or nothing has been remembered yet
            // (the Empty marker). Otherwise the button gets the same ShadowCallback instance
            // again.
            boolean needsHandler = !calleeChanged ? rememberedHandler == Composer.Companion.getEmpty() : true;
            if (needsHandler) {
                rememberedHandler = new ShadowCallback(borrowedCallee, 6);
                composer0.updateRememberedValue(rememberedHandler);
            }
            ButtonKt.LabeledButton(sendLabel, (Function0) rememberedHandler, null, 0, 0, 0, bottomBarModifier, null, null, 0.0F, null, 0.0F, sendEnabled, null, null, 0.0F, false, false, null, null, composer0, 0, 0, 2092988);
            composer0.endNode();
        } else {
            composer0.skipToGroupEnd();
        }
            return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // Unlike kind 0, this ignores the incoming changed value and always passes
                // updateChangedFlags(1).
                OffersScreensKt.ReportScaffold(this.state, this.onEvent, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is ignored; it only tells this overload apart and sets kind 1.
     */
    public ReportScreenContent(ReportViewState state, ReportViewModel onEvent, int ignored) {
        this.kind = 1;
        this.state = state;
        this.onEvent = onEvent;
    }
}
