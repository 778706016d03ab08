/*
 * Wraps one ComposableLambda and, depending on mode, does one of three things. Modes 0, 3 and 4
 * forward the lambda to another composable with fixed changed flags. Modes 1, 5 and the default
 * run it behind a skip check. Modes 2 and 6 emit a layout node around it, following the same
 * sequence: read the composite key and composition locals, materialize the modifier, open a
 * reusable node, create or reuse it, set the measure policy, locals, key hash, init and modifier,
 * then run content and close the node.
 */
package app.ui;









import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.modifier.BackgroundModifiers;
import shapes.RoundedShapes;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import theme.ThemeColors;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;

public final class ScaffoldLambda implements Function2 {
    public final int mode;
    public final ComposableLambda content;

    /**
     * mode selects the branch in invoke: 0 to 6 each have their own handling, and any other value
     * behaves like 5.
     */
    public ScaffoldLambda(ComposableLambda content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    public ScaffoldLambda(ComposableLambda content, int unused, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                ((Number) changedArg).intValue();
                // The changed value is fixed at 55 rather than taken from the caller, and content
                // is handed to BottomSheetDragHandle.drawDragHandle.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                BottomSheetDragHandle.drawDragHandle(this.content, (Composer) composerArg, updatedChanged);
                break;
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body runs unless the two low bits are exactly 2; for example, 2 may skip
                // while 0, 1 or 3 run. Content then receives c2.y0_2.a and a changed of 6.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.content.invoke(c2.y0_2.a, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier fillWidth = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Children are centred horizontally with the center arrangement and vertically
                    // with CenterVertically, across the full width.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
                    // These three values are read before the node is opened, and the setters below
                    // copy them onto it.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // createNode is used only while the composer is inserting; on recomposition
                    // the existing node is reused instead. Both paths must reach endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run before content is invoked, so children are emitted into a
                    // node that already has its measure policy, locals, key hash and modifier.
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    ComposerUpdater.a(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.b(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    this.content.invoke(c2.m2_2.a, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3:
                ((Number) changedArg).intValue();
                // Modes 3 and 4 both fix the changed value at 7 and pass content on, to g2.r_2.c
                // and i7.o_2.h respectively.
                int updatedChanged2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                g2.r_2.c(this.content, (Composer) composerArg, updatedChanged2);
                break;
            case 4:
                ((Number) changedArg).intValue();
                int updatedChanged3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                i7.o_2.h(this.content, (Composer) composerArg, updatedChanged3);
                break;
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Content is called with only the composer and a changed of 0; mode 5 and the
                    // default branch behave identically.
                    this.content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float maxWidth = Dimens.panelMaxWidth;
                    // The modifier is built from the inside out: c2.o2_2.s with 280 and
                    // Dimens.panelMaxWidth, then c2.o2_2.g with 0 and 560, then a background in
                    // the theme's container color with RoundedShapes.rounded(28), and finally
                    // padding of 24 added after the background.
                    Modifier boxModifier = LayoutFacade.padding(BackgroundModifiers.background(c2.o2_2.g(c2.o2_2.s(Modifier.Companion, 280, maxWidth), 0, 560),
                            ((ThemeColors) composer.consume(ThemeSetup.localColors)).containerColor(), RoundedShapes.rounded(28)), 24);
                    // This is a top-start box policy; the false argument is the
                    // propagateMinConstraints flag.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    // Unlike mode 2, the key hash here is set through the generic set call with a
                    // boxed Integer.
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKey));
                    ComposerUpdater.b(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    this.content.invoke(c2.w_2.a, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
