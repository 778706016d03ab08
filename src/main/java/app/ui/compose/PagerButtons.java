/*
 * Draws a row of two icon buttons, minus for the previous page and plus for the next, and wires
 * each one to onPageSelected with a computed page number. When the composer says the content must
 * execute, invoke emits one layout node, sets its measure policy, locals, key hash and modifier,
 * emits both icons as its children, and closes the node. Each click callback is an IntCallback
 * remembered in the slot table and rebuilt only when onPageSelected or the target page changes. A
 * button gets a callback only when its flag is true and currentPage is not null.
 */
package app.ui.compose;





import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.claims.ClaimsCategory;

import app.icons.AccountStatusContent;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import theme.ThemeColors;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class PagerButtons
implements Function2 {
    /**
     * hasPrevious and hasNext enable the two buttons. If currentPage is null, neither button gets
     * a click callback.
     */
    public final boolean hasPrevious;
    public final Integer currentPage;
    public final int pageCount;
    public final Function1 onPageSelected;
    public final boolean hasNext;

    public PagerButtons(boolean hasPrevious, Integer currentPage, int pageCount, Function1 onPageSelected, boolean hasNext) {
        this.hasPrevious = hasPrevious;
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.onPageSelected = onPageSelected;
        this.hasNext = hasNext;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Function0 previousAction;
        Composer composer = (Composer)object;
        int changed = (Integer)object2;
        // Standard skip check: when the composer reports no relevant change, the body is skipped
        // and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float endPadding = Dimens.rowEndPadding;
            Modifier modifier = c2.d_2.H(Modifier.Companion, 0.0f, 0.0f, endPadding, 0.0f, 11);
            u3.f_2 alignment = u3.b_2.k;
            c2.k2_2 measurePolicy = c2.i2_2.a(c2.k.a, alignment, composer, 48);
            // The composite key hash is folded from long to int and stored on the node below.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = u3.a_2.c(composer, modifier);
            u4.h_2.b1.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // emit the row node that holds both buttons
            composer.startReusableNode();
            // While inserting, a new node is created from the ComposeUiNode constructor. On
            // recomposition the existing node is reused, and the setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters must run after the node is started and before endNode. endNode runs
            // only after both icons have been emitted as children.
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposerUpdater.b(composer, ComposeUiNode.h);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ClaimsCategory minusIcon = ClaimsCategory.MINUS;
            float cornerRadius = Dimens.cornerRadius;
            // The previous button passes cornerRadius as the first and fourth corner arguments,
            // and the next button as the second and third, so the two shapes mirror each other.
            Modifier previousClip = y3.f_2.b(Modifier.Companion, k2.f_2.d(cornerRadius, 0.0f, 0.0f, cornerRadius, 6));
            ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
            long background = ((ThemeColors)composer.consume(colorsLocal)).buttonBackground();
            b4.u0_2 shape = b4.h0_2.b;
            Modifier previousBackground = w1.n_2.h(previousClip, background, shape);
            boolean previousEnabled = this.hasPrevious;
            Integer page = this.currentPage;
            Function1 onSelected = this.onPageSelected;
            e3.e_2 empty = Composer.Companion.getEmpty();
            Function0 nextAction = null;
            // Each branch opens a replace group with its own key. This way the enabled and
            // disabled paths never share remembered slots when the condition flips.
            if (previousEnabled && page != null) {
                composer.startReplaceGroup(1127056647);
                int current = page;
                // If current <= pageCount, the target is current - 1; otherwise it is pageCount.
                // For example, current 3 with pageCount 5 gives 2, and current 7 with pageCount 5
                // gives 5.
                int target = this.pageCount;
                if (current <= target) {
                    target = page - 1;
                }
                // The non-short-circuit | makes both checks run every time, so the composer
                // records both inputs. A short-circuit || would skip recording one of them.
                boolean inputsChanged = composer.changedInstance(onSelected) | composer.changed(target);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    remembered = new IntCallback(onSelected, target, 0);
                    composer.updateRememberedValue(remembered);
                }
                previousAction = (Function0)remembered;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1127297206);
                previousAction = null;
                composer.endReplaceGroup();
            }
            // previousAction is null when hasPrevious is false or currentPage is null, and that
            // null is passed on as the action.
            Modifier previousClickable = i3.n0_2.r(previousBackground, previousAction);
            float iconPadding = Dimens.iconPadding;
            Modifier previousPadded = c2.d_2.D(previousClickable, iconPadding);
            float buttonSize = Dimens.iconButtonSize;
            Modifier previousModifier = c2.o2_2.n(previousPadded, buttonSize);
            long previousTint;
            // The tint depends on hasPrevious alone, so with currentPage null the icon still gets
            // the enabled tint even though it has no callback.
            if (previousEnabled) {
                composer.startReplaceGroup(1144751407);
                previousTint = ((ThemeColors)composer.consume(colorsLocal)).iconEnabled();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1144753108);
                previousTint = ((ThemeColors)composer.consume(colorsLocal)).iconDisabled();
                composer.endReplaceGroup();
            }
            AccountStatusContent.StatusIcon(minusIcon, previousModifier, new b4.p_2(previousTint, 5), 0L, null, composer, 6, 120);
            ClaimsCategory plusIcon = ClaimsCategory.PLUS;
            Modifier nextBackground = w1.n_2.h(y3.f_2.b(Modifier.Companion, k2.f_2.d(0.0f, cornerRadius, cornerRadius, 0.0f, 9)), ((ThemeColors)composer.consume(colorsLocal)).buttonBackground(), shape);
            boolean nextEnabled = this.hasNext;
            if (nextEnabled && page != null) {
                composer.startReplaceGroup(1128226215);
                int current = page;
                // The next target is current + 1 when current is at least 1, and 1 otherwise. For
                // example, 4 gives 5, while 0 or a negative page gives 1; pageCount is not
                // consulted here.
                int target = current >= 1 ? page + 1 : 1;
                boolean inputsChanged = composer.changedInstance(onSelected) | composer.changed(target);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    remembered = new IntCallback(onSelected, target, 1);
                    composer.updateRememberedValue(remembered);
                }
                nextAction = (Function0)remembered;
                composer.endReplaceGroup();
            } else {
                // nextAction keeps its initial null on this path. The empty group still gives the
                // branch its own key, mirroring the previous button.
                composer.startReplaceGroup(1128466774);
                composer.endReplaceGroup();
            }
            Modifier nextClickable = i3.n0_2.r(nextBackground, nextAction);
            Modifier nextPadded = c2.d_2.D(nextClickable, iconPadding);
            Modifier nextModifier = c2.o2_2.n(nextPadded, buttonSize);
            long nextTint;
            if (nextEnabled) {
                composer.startReplaceGroup(1144789135);
                nextTint = ((ThemeColors)composer.consume(colorsLocal)).iconEnabled();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1144790836);
                nextTint = ((ThemeColors)composer.consume(colorsLocal)).iconDisabled();
                composer.endReplaceGroup();
            }
            AccountStatusContent.StatusIcon(plusIcon, nextModifier, new b4.p_2(nextTint, 5), 0L, null, composer, 6, 120);
            // Closes the row node; both StatusIcon calls above were emitted inside it.
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted row and its remembered callbacks as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
