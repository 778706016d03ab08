package app.ui.compose;

import app.ui.v8_2;

import b4.y0_2;

import e3.i0;

import f5.p0;

import text.e0_2;

import app.coroutine5.r0_2;
import app.coroutine5.s0_2;

import ro.b0_2;

/**
 * Holds every argument of one TextFieldWithSupport call so that the composer can run the call
 * again on recomposition.
 */
public final class ContentLambda implements gp.p_2 {
    public final String $label;
    public final gp.l_2 $textStyle;
    public final u3.o_2 $modifier;
    public final boolean $enabled;
    public final p0 $textFieldValue;
    public final String $placeholder;
    public final gp.p_2 $leadingIcon;
    public final String $trailingIcon;
    public final boolean $isError;
    public final e0_2 $visualTransformation;
    public final s0_2 $keyboardOptions;
    public final r0_2 $keyboardActions;
    public final int $minLines;
    public final int $maxLines;
    public final nm0.s0_2 $interactionSource;
    public final y0_2 $shape;
    public final v8_2 $colors;
    public final int $$changed;
    public final int $$changed1;

    public ContentLambda(String label, gp.l_2 function1, u3.o_2 modifier, boolean enabled, p0 textFieldValue, String placeholder, gp.p_2 function2, String trailingIcon, boolean isError, e0_2 visualTransformation, s0_2 keyboardOptions, r0_2 keyboardActions, int minLines, int maxLines, nm0.s0_2 interactionSource, y0_2 shape, v8_2 colors, int changed, int changed1) {
        this.$label = label;
        this.$textStyle = function1;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$textFieldValue = textFieldValue;
        this.$placeholder = placeholder;
        this.$leadingIcon = function2;
        this.$trailingIcon = trailingIcon;
        this.$isError = isError;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$colors = colors;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0 composer = (i0) obj;
        ((Number) obj2).intValue();
        String label = this.$label;
        gp.l_2 textStyle = this.$textStyle;
        u3.o_2 modifier = this.$modifier;
        boolean enabled = this.$enabled;
        p0 textFieldValue = this.$textFieldValue;
        String placeholder = this.$placeholder;
        gp.p_2 leadingIcon = this.$leadingIcon;
        // The low bit is set on the first changed mask so that the re-invoked call is forced to
        // recompose; the second mask is passed without that bit.
        TextFieldKt.TextFieldWithSupport(label, textStyle, modifier, enabled, textFieldValue, placeholder, leadingIcon, this.$trailingIcon, this.$isError, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$minLines, this.$maxLines, this.$interactionSource, this.$shape, this.$colors, composer, e3.h_2.F(this.$$changed | 1), e3.h_2.F(this.$$changed1));
        return b0_2.a;
    }
}
