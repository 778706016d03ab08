/*
 * Holds every argument of one TextFieldWithSupport call so the same call can be made again later
 * with only a Composer. When invoked, it feeds the stored values back in their original order and
 * returns Unit. The change flags it passes are the ones stored when the lambda was built, not the
 * int handed to invoke.
 */
package app.ui.compose;




import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.ui.v8_2;

import b4.y0_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import text.e0_2;

import app.coroutine5.r0_2;
import app.coroutine5.s0_2;

import kotlin.Unit;

/**
 * Fields keep the constructor's order and are final, so each invoke repeats exactly the same
 * inputs; only the Composer differs between calls.
 */
public final class ContentLambda implements Function2 {
    public final String $label;
    public final Function1 $textStyle;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final TextStyle $textFieldValue;
    public final String $placeholder;
    public final Function2 $leadingIcon;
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
    /**
     * $$changed and $$changed1 are the caller's two change-flag words, stored unmodified and
     * turned into fresh flags on every invoke.
     */
    public final int $$changed;
    public final int $$changed1;

    public ContentLambda(String label, Function1 function1, Modifier modifier, boolean enabled, TextStyle textFieldValue, String placeholder, Function2 function2, String trailingIcon, boolean isError, e0_2 visualTransformation, s0_2 keyboardOptions, r0_2 keyboardActions, int minLines, int maxLines, nm0.s0_2 interactionSource, y0_2 shape, v8_2 colors, int changed, int changed1) {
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        String label = this.$label;
        Function1 textStyle = this.$textStyle;
        Modifier modifier = this.$modifier;
        boolean enabled = this.$enabled;
        TextStyle textFieldValue = this.$textFieldValue;
        String placeholder = this.$placeholder;
        Function2 leadingIcon = this.$leadingIcon;
        // OR-ing 1 into the first word sets bit 0, the bit the other lambdas here pass to
        // shouldExecute as its force flag, so this call is treated as forced; the second word gets
        // no forced bit. Example: a stored $$changed of 6 becomes 7 before updateChangedFlags.
        TextFieldKt.TextFieldWithSupport(label, textStyle, modifier, enabled, textFieldValue, placeholder, leadingIcon, this.$trailingIcon, this.$isError, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$minLines, this.$maxLines, this.$interactionSource, this.$shape, this.$colors, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
