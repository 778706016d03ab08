/*
 * Draws a small element at the top center of a Compose box while the progress value is above zero
 * or document verification is loading, and draws nothing otherwise. invoke receives the box scope,
 * the composer and change flags, emits one box node by hand, and places inside it a 20-sized text
 * element colored with the theme text color. The node's modifier chains alignment, a size equal to
 * the stored padding value, a graphics layer driven by a remembered ScaleUpdater, and padding.
 */
package app.ui7;

import androidx.compose.material3.TextKt;
import app.platform.ThemeSetup;
import b4.ColorUtils;
import theme.ThemeColors;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxScope;
import layout.LayoutFacade;
import layout.SizeModifiers;
import c3.ProgressValue;
import androidx.compose.runtime.Composer;
import e3.ComposerUpdater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.personaldata.PersonalDataViewState;
import o3.Bundle2;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import u4.NodeConstructor;
import u4.NodeFactory;
import u4.NodeFields;

public final class ProgressIndicatorContent implements Function3 {
    public final ProgressValue progress;
    public final PersonalDataViewState state;
    public final float padding;

    public ProgressIndicatorContent(ProgressValue progressValue, PersonalDataViewState personalDataViewState, float f) {
        this.progress = progressValue;
        this.state = personalDataViewState;
        this.padding = f;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        boxScope.getClass();
        // If the caller left the scope bits (value 6) unset, the composer is asked, and 4 is
        // recorded for a changed scope or 2 for an unchanged one.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body may be skipped only when (flags & 19) equals 18. For example, flags 18 give
        // false and let the composer skip, while flags 4 give 0 and force a run.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            ProgressValue progressValue = this.progress;
            // A progress of exactly 0 with no loading takes the empty branch.
            if (progressValue.value() > 0.0f || this.state.isDocumentVerificationLoading) {
                composer.startReplaceableGroup(1081110871);
                Alignment alignment = Alignment.Companion.getTopCenter();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier align = boxScope.align(modifierCompanion, alignment);
                float f = this.padding;
                Modifier sizedModifier = SizeModifiers.size(align, f);
                // The ScaleUpdater is cached in the composition and rebuilt only on first
                // composition (empty slot) or when the progress object changes; a new padding
                // value alone reuses the cached one.
                boolean changed = composer.changed(progressValue);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    ScaleUpdater scaleUpdater = new ScaleUpdater(progressValue, f, 0);
                    composer.updateRememberedValue(scaleUpdater);
                    rememberedValue = scaleUpdater;
                }
                Modifier paddedModifier = LayoutFacade.padding(ColorUtils.graphicsLayer(sizedModifier, (Function1) rememberedValue), 0.0f, 0.0f, 0.0f, 16, 7);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                Bundle2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                NodeFactory.Companion.getClass();
                NodeConstructor nodeConstructor = NodeFields.constructor;
                // A fresh node is built on first composition; on recomposition the existing node
                // is reused and the setters below update it.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.emitNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, NodeFields.setMeasurePolicy, measurePolicy);
                ComposerUpdater.set(composer, NodeFields.setLocals, currentCompositionLocalMap);
                ComposerUpdater.set(composer, NodeFields.setHash, Integer.valueOf(hashCode));
                ComposerUpdater.init(composer, NodeFields.setFlags);
                ComposerUpdater.set(composer, NodeFields.setModifier, materialize);
                TextKt.Text(SizeModifiers.size(modifierCompanion, 20), ((ThemeColors) composer.consume(ThemeSetup.localColors)).textColor(), 2, 0L, 1, 0.0f, composer, 390, 40);
                // Closes the node, then group 1081110871, in the reverse of the order they were
                // opened.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The empty branch still opens and closes its own keyed group, so the two branches
                // keep separate slots when the condition flips.
                composer.startReplaceableGroup(1082014211);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
