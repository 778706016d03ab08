/*
 * Composable lambda that emits one reusable layout node measured by the policy from z_2.a,
 * carrying the caller's modifier. Inside it, it draws a ChipsKt.Labeled text block and then the
 * optional placeholder slot. A remembered ActionRunner wrapping onAction is handed to the block's
 * modifier chain. When CommonHelpers.isSpecialItem(tint) is true, the label and hint both take the
 * theme's disabled content color and are passed as not enabled; otherwise they use the fallback
 * color and hint color passed in.
 */
package app.ui.textfield;




import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import b4.h0_2;

import c2.a0_2;
import androidx.compose.foundation.layout.ColumnScope;
import c2.d_2;
import c2.k;
import c2.o2_2;
import c2.z_2;

import androidx.compose.runtime.Composer;
import app.state6.m_2;
import app.state6.r2_2;
import app.state6.t2_2;

import app.error2.Author;

import app.codec.p0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.waybill.ActionRunner;

import app.platform.ThemeSetup;
import app.typography.ThemeHolder;
import app.ui.common.CommonHelpers;
import app.ui.button.ChipsKt;

import theme.ThemeColors;

import i4.f_2;

import androidx.compose.ui.Modifier;

import u4.g_2;

import app.ui.modifier.n_2;

// Row holding the labelled text field and the optional placeholder slot.
public final class TextFieldContent implements Function2 {
    public final f_2 $fontStyle;
    public final f_2 $fontWeight;
    public final Modifier $modifier;
    public final Function0 $onAction;
    public final Function0 $onDraw;
    public final Function0 $onTextLayout;
    public final Function3 $placeholder;
    public final Function3 $trailingIcon;
    public final long $fallbackColor;
    public final long $fontSize;
    public final long $hintColor;
    public final long $letterSpacing;
    public final long $lineHeight;
    public final int $maxLines;
    public final int $minLines;
    public final Author $tint;
    public final Function3 $leadingIcon;
    public final String $hint;
    public final String $text;

    public TextFieldContent(Modifier modifier, Function0 onAction, long letterSpacing, Author tint, long fallbackColor, String text, long hintColor, long fontSize, String hint, long lineHeight, int maxLines, int minLines, f_2 fontStyle, Function0 onTextLayout, f_2 fontWeight, Function0 onDraw, Function3 leadingIcon, Function3 trailingIcon, Function3 placeholder) {
        this.$modifier = modifier;
        this.$onAction = onAction;
        this.$letterSpacing = letterSpacing;
        this.$tint = tint;
        this.$fallbackColor = fallbackColor;
        this.$text = text;
        this.$hintColor = hintColor;
        this.$fontSize = fontSize;
        this.$hint = hint;
        this.$lineHeight = lineHeight;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$fontStyle = fontStyle;
        this.$onTextLayout = onTextLayout;
        this.$fontWeight = fontWeight;
        this.$onDraw = onDraw;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$placeholder = placeholder;
    }

    /**
     * Lays out a row holding the labelled field, then the placeholder slot after it. When the
     * check on num fails, only composer.skipToGroupEnd() runs and nothing is laid out.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int num = (Integer) o2;
        // The low two bits of num select the path: num = 2 makes the first argument false, while
        // 0, 1 or 3 make it true; bit 0 goes in as the second argument.
        if (composer.shouldExecute((num & 3) != 2, num & 1)) {
            a0_2 rowMeasurePolicy = z_2.a(k.c, u3.b_2.m, composer, 0);
            // Long.hashCode folds the 64-bit composite key into the int the node setter expects.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = u3.a_2.c(composer, this.$modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens a reusable node that must be closed by endNode at the end of this branch;
            // createNode builds it on first insertion, and useNode reuses the existing node on
            // recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written into the
            // node before any child content is emitted.
            t2_2.c(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            t2_2.c(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            t2_2.c(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
            t2_2.b(composer, g_2.h);
            t2_2.c(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            Modifier fillModifier = o2_2.d(Modifier.Companion, 1.0f);
            Function0 onAction = this.$onAction;
            // The ActionRunner is rebuilt only when onAction is a different instance or the slot
            // still holds the empty marker m_2.a; otherwise the remembered runner is reused, so
            // recomposition keeps the same callback object.
            boolean actionChanged = composer.changedInstance(onAction);
            Object nextSlot = composer.rememberedValue();
            if (actionChanged || nextSlot == m_2.a) {
                nextSlot = new ActionRunner(10, onAction);
                composer.updateRememberedValue(nextSlot);
            }
            // The remembered runner is the Function0 argument to n_2.p; the next two steps wrap
            // the result with the $letterSpacing value and d_2.E, and the finished chain goes to
            // Labeled as its modifier.
            Modifier clickableModifier = n_2.p(fillModifier, false, null, null, (Function0) nextSlot, 15);
            Modifier backgroundModifier = n_2.h(clickableModifier, this.$letterSpacing, h0_2.b);
            Modifier paddedModifier = d_2.E(backgroundModifier, 4, 2);
            Author tint = this.$tint;
            long labelColor;
            // Each branch opens a replace group with its own key, and the else branch opens and
            // closes an empty group, so both outcomes leave a distinct group in the slot table.
            if (CommonHelpers.isSpecialItem(tint)) {
                composer.startReplaceGroup(810235539);
                labelColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).disabledContentColor();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(810236154);
                composer.endReplaceGroup();
                labelColor = this.$fallbackColor;
            }
            // labelEnabled and hintEnabled are computed the same way, so the label and hint are
            // enabled or disabled together.
            boolean labelEnabled = !CommonHelpers.isSpecialItem(tint);
            r2_2 typographyLocal = ThemeSetup.localTypography;
            // The label text uses the theme's actionAccent style, and the hint below uses the
            // description style from the same typography local.
            p0 typography = ((ThemeHolder) composer.consume(typographyLocal)).actionAccent;
            boolean hintEnabled = !CommonHelpers.isSpecialItem(tint);
            long hintLabelColor;
            if (CommonHelpers.isSpecialItem(tint)) {
                composer.startReplaceGroup(810265267);
                hintLabelColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).disabledContentColor();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(810265880);
                composer.endReplaceGroup();
                hintLabelColor = this.$hintColor;
            }
            p0 description = ((ThemeHolder) composer.consume(typographyLocal)).description;
            // $text with labelColor and $hint with hintLabelColor are placed among the many
            // literal arguments; the trailing int arguments are masks, so arguments here must keep
            // their positions exactly.
            ChipsKt.Labeled(this.$text, typography, (long) 0, this.$fontSize, 3, 0, 0, false, null, this.$hint, description, (long) 0, this.$lineHeight, 3, this.$maxLines, this.$minLines, false, null, this.$fontStyle, 0.0f, labelColor, null, this.$onTextLayout, false, labelEnabled, 0.0f, this.$fontWeight, 0.0f, hintLabelColor, null, this.$onDraw, false, hintEnabled, 0.0f, null, 0.0f, 0.0f, paddedModifier, this.$leadingIcon, this.$trailingIcon, false, composer, 0, 0, 0, 1572864, 0, 1431704548, 1114);
            Function3 placeholder = this.$placeholder;
            // Both branches open a replace group with different keys, and the single
            // endReplaceGroup after them closes whichever one was opened; a null placeholder emits
            // nothing inside its group.
            if (placeholder == null) {
                composer.startReplaceGroup(-651350385);
            } else {
                composer.startReplaceGroup(810272690);
                placeholder.invoke(ColumnScope.a, composer, 6);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode, after all children have been emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
