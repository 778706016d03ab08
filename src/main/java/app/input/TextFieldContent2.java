/*
 * Captures every argument of one TextFieldImpl.TextField call in final fields so Compose can run
 * that call again on recomposition. The constructor stores the values and invoke passes them back
 * in the same order with the Composer it receives, so the fields must follow TextField's parameter
 * list.
 */
package app.input;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;

import androidx.compose.foundation.text.input.InputTransformation;

import androidx.compose.foundation.text.input.TextFieldLineLimits;

import androidx.compose.foundation.text.input.TextFieldState;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.focus.FocusRequester;

// Recomposition callback that calls the text field again with the captured arguments
public final class TextFieldContent2 implements Function2 {
    /**
     * Field names do not describe their values: $cursorBrush holds a Modifier, $keyboardOptions a
     * TextFieldState, $label a ValidationSpec and $imeAction an InputTransformation; only the
     * position in the TextField call gives each its role.
     */
    public final Modifier $cursorBrush;
    public final TextFieldState $keyboardOptions;
    public final String $value;
    public final ValidationSpec $label;
    public final boolean $online;
    public final ScrollState $state;
    public final Function2 $onValueChange;
    public final int $maxLength;
    public final FocusRequester $focusable;
    public final String $hint;
    public final boolean $singleLine;
    public final TextFieldLineLimits $keyboardActions;
    public final int $minLines;
    public final InputTransformation $imeAction;
    /**
     * Named coroutineScope but holds the MutableInteractionSource passed as TextField's fifteenth
     * argument.
     */
    public final MutableInteractionSource coroutineScope;
    public final String $placeholder;
    public final Function2 $leadingIcon$delegate;
    public final Function2 $trailingIcon;
    public final boolean $readOnly;
    public final boolean $hasBorder;
    public final boolean $leadingIcon;
    public final boolean $secure;
    public final boolean $autoFill;
    public final String $caption;
    /**
     * The last four ints are not sizes here: invoke turns the first three into flag words for
     * TextField and passes $minHeight through untouched as the final argument.
     */
    public final int $maxWidth;
    public final int $minWidth;
    public final int $maxHeight;
    public final int $minHeight;

    public TextFieldContent2(Modifier cursorBrush, TextFieldState keyboardOptions, String value, ValidationSpec label, boolean online, ScrollState state, Function2 onValueChange, int maxLength, FocusRequester focusable, String hint, boolean singleLine, TextFieldLineLimits keyboardActions, int minLines, InputTransformation imeAction, MutableInteractionSource coroutineScope, String placeholder, Function2 leadingIconDelegate, Function2 trailingIcon, boolean readOnly, boolean hasBorder, boolean leadingIcon, boolean secure, boolean autoFill, String caption, int maxWidth, int minWidth, int maxHeight, int minHeight) {
        this.$cursorBrush = cursorBrush;
        this.$keyboardOptions = keyboardOptions;
        this.$value = value;
        this.$label = label;
        this.$online = online;
        this.$state = state;
        this.$onValueChange = onValueChange;
        this.$maxLength = maxLength;
        this.$focusable = focusable;
        this.$hint = hint;
        this.$singleLine = singleLine;
        this.$keyboardActions = keyboardActions;
        this.$minLines = minLines;
        this.$imeAction = imeAction;
        this.coroutineScope = coroutineScope;
        this.$placeholder = placeholder;
        this.$leadingIcon$delegate = leadingIconDelegate;
        this.$trailingIcon = trailingIcon;
        this.$readOnly = readOnly;
        this.$hasBorder = hasBorder;
        this.$leadingIcon = leadingIcon;
        this.$secure = secure;
        this.$autoFill = autoFill;
        this.$caption = caption;
        this.$maxWidth = maxWidth;
        this.$minWidth = minWidth;
        this.$maxHeight = maxHeight;
        this.$minHeight = minHeight;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object obj) {
        // The second argument is ignored; the first must be a Composer, or the cast throws
        // ClassCastException.
        Composer currentComposer = (Composer) composer;
        // OR-ing in 1 sets the lowest bit of the first flag word before updateChangedFlags adjusts
        // it; the other two words are adjusted without that bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$maxWidth | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$minWidth);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$maxHeight);
        TextFieldImpl.TextField(this.$cursorBrush, this.$keyboardOptions, this.$value, this.$label, this.$online, this.$state, this.$onValueChange, this.$maxLength, this.$focusable, this.$hint, this.$singleLine, this.$keyboardActions, this.$minLines, this.$imeAction, this.coroutineScope, this.$placeholder, this.$leadingIcon$delegate, this.$trailingIcon, this.$readOnly, this.$hasBorder, this.$leadingIcon, this.$secure, this.$autoFill, this.$caption, currentComposer, changed, changed1, changed2, this.$minHeight);
        // Function2 returns Object, and Unit.INSTANCE is Kotlin's value for no result.
        return Unit.INSTANCE;
    }
}
