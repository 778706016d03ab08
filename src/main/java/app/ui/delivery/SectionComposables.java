/*
 * Emits Compose UI for a screen titled with the Packages string. PackagesScreen sets up list
 * state, a remembered measured height and optional collection of a model stream, then passes a top
 * bar and two composable lambdas to i3.p0.h. PackagesBottomBar lays out a row of buttons whose set
 * depends on whether selecting is on. BottomBarPlaceholder draws a fixed row of rounded boxes.
 * Each function opens a restart group, skips its body when the composer allows, and stores a
 * restart lambda built from its arguments. Button callbacks are remembered and rebuilt only when
 * the model instance changes.
 */
package app.ui.delivery;








import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.vector.ImageVector;
import org.jetbrains.compose.resources.StringResourcesKt;
import shapes.RoundedShapes;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import c2.m2_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import app.navigation3.fc_2;

import app.label.y1_2;
import androidx.compose.ui.ComposedModifierKt;

public abstract class SectionComposables {
    public static final float rowHeight = 56;
    public static final float expandedHeight = 96;
    public static final float horizontalPadding = 16;

    public static final void BottomBarPlaceholder(int changed, Composer composer) {
        composer.startRestartGroup(-818978552);
        // The changed value carries no parameter bits here: any nonzero value forces the body to
        // run, and zero lets the composer skip it.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            float cornerRadius = 16;
            // One radius-16 shape serves both boxes. The value 16 is also the first padding value
            // and 8 the second.
            k2.e_2 shape = RoundedShapes.rounded(cornerRadius);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            float spacing = 8;
            Modifier padded = LayoutFacade.padding(fillWidth, cornerRadius, spacing);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // This follows the inline Row layout: a node is created only while inserting and
            // reused otherwise, then measure policy, locals, key hash, init and modifier are
            // applied in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer compositeKey = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            float boxHeight = 48;
            // The row holds a 48 by 48 rounded square, an 8-wide gap, and a rounded box of height
            // 48 with weight 1 and fill on, which takes the remaining width.
            LayoutFacade.spacer(composer, b0.c_2.O(LayoutFacade.size(modifier, boxHeight), shape));
            LayoutFacade.spacer(composer, LayoutFacade.width(modifier, spacing));
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutFacade.spacer(composer, b0.c_2.O(LayoutFacade.height(new LayoutWeightElement(1.0F, true), boxHeight), shape));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores l_2, built from changed and 19, as this scope's restart lambda.
            scope.d = new l_2(changed, 19);
        }
    }

    public static final void PackagesBottomBar(e70.s_2 state, e70.r_2 model, Composer composer, int changed) {
        composer.startRestartGroup(-159580517);
        // Bit 4 marks state as changed and 2 as unchanged. Likewise 32 marks model as changed and
        // 16 as unchanged, each compared by instance.
        int flags = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16);
        // The mask 0x13 keeps the force bit and both unchanged bits. Both unchanged gives 2|16 =
        // 18, which allows skipping. A new model gives 2|32, which masks to 2, so the body runs.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            float spacing = 8;
            Modifier padded = LayoutFacade.padding(fillWidth, 16, spacing);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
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
            Integer compositeKey = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // When selecting, the row shows Cancel and SelectGoods, and busy disables both.
            // Otherwise it shows the optional icon buttons plus the main action button.
            boolean selecting = state.j;
            boolean busy = state.o;
            Object empty = Composer.Companion.getEmpty();
            m2_2 rowScope = m2_2.a;
            if (selecting) {
                composer.startReplaceGroup(2133621980);
                String cancelText = StringResourcesKt.stringResource(y1_2.Cancel, composer, 6);
                c50.d_2 size = c50.d_2.Large;
                c50.f_2 style = c50.f_2.Secondary;
                Modifier cancelModifier = rowScope.b(modifier, 1.0F);
                boolean cancelEnabled = !busy;
                // The model bits equal 32 only when model changed. Each remembered callback is
                // rebuilt for a new model or an empty slot, and reused otherwise.
                int modelFlags = flags & 0x70;
                int modelChanged = modelFlags == 32 ? 1 : 0;
                Object onCancel = composer.rememberedValue();
                if (modelChanged != 0 || onCancel == empty) {
                    // Cancel uses kind 3 of h0_2. The other buttons use kinds 4, 5, 1 and 2, and
                    // the screen's navigation uses 0.
                    onCancel = new h0_2(model, 3);
                    composer.updateRememberedValue(onCancel);
                }
                c50.l0_2.d(cancelText, (Function0) onCancel, null, 0, 0, 0, cancelModifier, null, null, 0.0F, null, 0.0F,
                        cancelEnabled, style, size, 0.0F, false, false, null, null, composer, 0, 27648, 2068412);
                LayoutFacade.spacer(composer, LayoutFacade.width(modifier, spacing));
                String selectText = StringResourcesKt.stringResource(q70.d_2.SelectGoods, composer, 6);
                c50.f_2 primaryStyle = c50.f_2.Primary;
                Modifier selectModifier = rowScope.b(modifier, 1.0F);
                // Select needs a non-null state.k and must not be busy. Its loading flag reads
                // state.o, the same field as busy, so it is disabled whenever it shows loading.
                boolean selectEnabled = state.k != null && !busy;
                boolean loading = state.o;
                int selectChanged = modelFlags == 32 ? 1 : 0;
                Object onSelect = composer.rememberedValue();
                if (selectChanged != 0 || onSelect == empty) {
                    onSelect = new h0_2(model, 4);
                    composer.updateRememberedValue(onSelect);
                }
                c50.l0_2.d(selectText, (Function0) onSelect, null, 0, 0, 0, selectModifier, null, null, 0.0F, null, 0.0F,
                        selectEnabled, primaryStyle, size, 0.0F, loading, false, null, null, composer, 0, 27648,
                        2002876);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2134855005);
                // The state.i warning button and the state.n button are each optional. Each is
                // followed by a d1.v_2.u call with the 8 spacing.
                if (state.i) {
                    composer.startReplaceGroup(2134871466);
                    ImageVector icon = nm0.g0_2.P(g50.c_2.WARNING);
                    c50.f_2 style = c50.f_2.SecondaryDanger;
                    c50.d_2 size = c50.d_2.Large;
                    int modelChanged = (flags & 0x70) == 32 ? 1 : 0;
                    Object onClick = composer.rememberedValue();
                    if (modelChanged != 0 || onClick == empty) {
                        onClick = new h0_2(model, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    c50.l0_2.c((Function0) onClick, null, icon, 0.0F, null, false, style, size, false, false, composer,
                            14155776, 1850);
                    d1.v_2.u(modifier, spacing, composer, false);
                } else {
                    // An empty group with its own key keeps the slot table aligned when the button
                    // appears or disappears between compositions.
                    composer.startReplaceGroup(2135356771);
                    composer.endReplaceGroup();
                }
                if (state.n) {
                    composer.startReplaceGroup(2135425312);
                    ImageVector icon = fc_2.A();
                    c50.f_2 style = c50.f_2.Secondary;
                    c50.d_2 size = c50.d_2.Large;
                    int modelChanged = (flags & 0x70) == 32 ? 1 : 0;
                    Object onClick = composer.rememberedValue();
                    if (modelChanged != 0 || onClick == empty) {
                        onClick = new h0_2(model, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    c50.l0_2.c((Function0) onClick, null, icon, 0.0F, null, false, style, size, false, false, composer,
                            14155776, 1850);
                    d1.v_2.u(modifier, spacing, composer, false);
                } else {
                    composer.startReplaceGroup(2135889475);
                    composer.endReplaceGroup();
                }
                // The label resource, loading flag and enabled flag of the main button come
                // straight from state.m, state.g and state.h.
                String text = StringResourcesKt.stringResource(state.m, composer, 0);
                c50.d_2 size = c50.d_2.Large;
                c50.f_2 style = c50.f_2.Primary;
                boolean loading = state.g;
                boolean enabled = state.h;
                Modifier buttonModifier = rowScope.b(modifier, 1.0F);
                int modelChanged = (flags & 0x70) == 32 ? 1 : 0;
                Object onClick = composer.rememberedValue();
                if (modelChanged != 0 || onClick == empty) {
                    onClick = new h0_2(model, 2);
                    composer.updateRememberedValue(onClick);
                }
                c50.l0_2.d(text, (Function0) onClick, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F,
                        enabled, style, size, 0.0F, loading, false, null, null, composer, 0, 27648, 2002876);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps state, model, the original changed value and tag 22.
            scope.d = new q2.o_2(state, model, changed, 22);
        }
    }

    public static final void PackagesScreen(e70.s_2 state, e70.r_2 model, Composer composer, int changed,
            int defaults) {
        // A null state throws NullPointerException at once, while model may be null.
        state.getClass();
        composer.startRestartGroup(1147911744);
        int stateFlags;
        // State is compared only when the caller has not already set its two bits under mask 6.
        if ((changed & 6) == 0) {
            stateFlags = changed | (composer.changedInstance(state) ? 4 : 2);
        } else {
            stateFlags = changed;
        }
        // Bit 2 of defaults means model was omitted. Its slot is then marked 0x30, and inside the
        // body model is replaced by null.
        int modelDefault = defaults & 2;
        int flags;
        e70.r_2 currentModel;
        if (modelDefault != 0) {
            flags = stateFlags | 0x30;
            currentModel = model;
        } else {
            currentModel = model;
            flags = stateFlags | (composer.changedInstance(model) ? 32 : 16);
        }
        e70.r_2 restartModel;
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            if (modelDefault != 0) {
                currentModel = null;
            }
            e2.w_2 listState = e2.z_2.a(0, composer, 3);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The height holder starts at 0 and survives recomposition. It goes to the top-bar
            // lambda, and its h() is converted through L of the value read from v4.l1_2.h.
            if (remembered == empty) {
                remembered = new e3.h1_2(0);
                composer.updateRememberedValue(remembered);
            }
            e3.h1_2 measuredHeight = (e3.h1_2) remembered;
            float heightDp = ((s5.c_2) composer.consume(v4.l1_2.h)).L(measuredHeight.h());
            boolean flag = a.a_2.s(state.a);
            boolean busy = state.o;
            ls.e1_2 scrollEvents;
            if (currentModel != null) {
                scrollEvents = currentModel.f;
            } else {
                scrollEvents = null;
            }
            // With no model, or no f stream, nothing is collected. Otherwise the collector is
            // rebuilt only when the listState instance changes.
            if (scrollEvents == null) {
                composer.startReplaceGroup(909631657);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-663393704);
                boolean listStateChanged = composer.changedInstance(listState);
                Object collector = composer.rememberedValue();
                if (listStateChanged || collector == empty) {
                    collector = new kn0.p0(listState, null, 1);
                    composer.updateRememberedValue(collector);
                }
                ia0.b_2.a(scrollEvents, (Function2) collector, composer, 0);
                composer.endReplaceGroup();
            }
            ProvidableCompositionLocal colors = a50.c_2.b;
            Modifier screenModifier = nm0.h0_2.a(0.0F, 6, 6, ((b50.b_2) composer.consume(colors)).m(), composer, Modifier.Companion);
            e50.e_2 status = state.a;
            String title = StringResourcesKt.stringResource(q70.d_2.Packages, composer, 6);
            String rawSubtitle = state.b;
            // A null subtitle stays null instead of going through bs.o_2.P0.
            String subtitle = rawSubtitle != null ? bs.o_2.P0(rawSubtitle, "-") : null;
            long color = ((b50.b_2) composer.consume(colors)).m();
            // While busy, the navigation icon and its callback are both null, and m_2.i fills the
            // slot that is otherwise null.
            ImageVector navigationIcon = busy ? null : rk.c_2.l();
            Function0 onNavigation;
            if (busy) {
                composer.startReplaceGroup(910551366);
                composer.endReplaceGroup();
                onNavigation = null;
            } else {
                composer.startReplaceGroup(910586489);
                int modelChanged = (flags & 0x70) == 32 ? 1 : 0;
                Object onClick = composer.rememberedValue();
                if (modelChanged != 0 || onClick == empty) {
                    // Here currentModel is null when model was defaulted, and h0_2 receives it as
                    // is.
                    onClick = new h0_2(currentModel, 0);
                    composer.updateRememberedValue(onClick);
                }
                onNavigation = (Function0) onClick;
                composer.endReplaceGroup();
            }
            // The assignment inside the argument list records the model actually used, which is
            // null when defaulted, for the restart lambda.
            i3.p0.h(screenModifier, status, null, color, title, null, 0L, subtitle, 0L, 0, 0, null, null, 0L, null,
                    false, null, busy ? m_2.i : null, m_2.j, navigationIcon, onNavigation, 0L, null, null, 0L, null,
                    ComposableLambdaFactory.create(1396506688, true, new bn0.f_2(measuredHeight, flag, state, currentModel), composer),
                    false,
                    ComposableLambdaFactory.create(-19240910, true,
                            new k0_2(heightDp, flag, listState, restartModel = currentModel, state, busy), composer),
                    composer, 384, 100663296, 102236160, 199360352);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the passed model is kept. Because defaults is passed again on restart,
            // a defaulted model is still replaced by null next time.
            restartModel = currentModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new eq0.b_2(state, restartModel, changed, defaults, 5);
        }
    }
}
