/*
 * Compose restart lambda that captures every argument of one AppUtils.ShowCardContent call, along
 * with its three change masks and its default mask. When it is invoked with a Composer, it replays
 * that call unchanged, apart from running each change mask through h_2.F, and returns b0_2.a. All
 * fields are final and set only in the constructor, so each recomposition reuses the same captured
 * values.
 */
package app.ui.textfield;

import androidx.compose.foundation.layout.PaddingValues;

import app.state6.h_2;
import androidx.compose.runtime.Composer;

import app.error2.Author;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.core7.b0_2;

import app.net.builder.AppUtils;

import app.ui.modifier.a2_2;

import androidx.compose.ui.Modifier;

import i4.f_2;

import o3.g_2;

// Re-invokes the text field composable with the captured arguments on recomposition.
public final class TextFieldCall implements Function2 {
    public final PaddingValues $style;
    public final Function0 $onFocus;
    public final Function0 $onLayout;
    public final Function0 $onSubmit;
    public final Function2 $content;
    public final f_2 $fontStyle;
    public final f_2 $fontWeight;
    public final Function3 $leadingIcon;
    public final Function3 $supportingText;
    public final Function3 $trailingIcon;
    public final long $cursorColor;
    public final long $focusColor;
    public final long $fontSize;
    public final long $hintColor;
    public final long $letterSpacing;
    public final long $lineHeight;
    public final int $maxLines;
    public final int $minLines;
    public final TextFieldMode $mode;
    public final Modifier $modifier;
    public final boolean $singleLine;
    public final a2_2 $textStyle;
    public final Author $colors;
    public final boolean $enabled;
    public final g_2 $keyboardOptions;
    /**
     * The three $$changed masks are run through h_2.F before forwarding; $$default is forwarded as
     * is.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;
    public final String $placeholder;
    public final String $value;
    public final Modifier $leadingModifier;
    public final Function0 $onValueChange;

    /**
     * Parameter order follows ShowCardContent's argument order, not field declaration order; a new
     * argument must sit in the same position in both places, or the positional call in invoke
     * shifts every value after it.
     */
    public TextFieldCall(Modifier modifier, Author colors, a2_2 textStyle, long fontSize, String value, Function0 onValueChange, long letterSpacing, String placeholder, long hintColor, int maxLines, int minLines, TextFieldMode mode, Modifier leadingModifier, long lineHeight, PaddingValues style, boolean singleLine, Function3 leadingIcon, Function3 trailingIcon, Function3 supportingText, f_2 fontStyle, Function0 onFocus, long focusColor, f_2 fontWeight, Function0 onLayout, long cursorColor, Function0 onSubmit, Function2 content, boolean enabled, g_2 keyboardOptions, int changed, int changed1, int changed2, int defaultFlags) {
        this.$modifier = modifier;
        this.$colors = colors;
        this.$textStyle = textStyle;
        this.$fontSize = fontSize;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$letterSpacing = letterSpacing;
        this.$placeholder = placeholder;
        this.$hintColor = hintColor;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$mode = mode;
        this.$leadingModifier = leadingModifier;
        this.$lineHeight = lineHeight;
        this.$style = style;
        this.$singleLine = singleLine;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$supportingText = supportingText;
        this.$fontStyle = fontStyle;
        this.$onFocus = onFocus;
        this.$focusColor = focusColor;
        this.$fontWeight = fontWeight;
        this.$onLayout = onLayout;
        this.$cursorColor = cursorColor;
        this.$onSubmit = onSubmit;
        this.$content = content;
        this.$enabled = enabled;
        this.$keyboardOptions = keyboardOptions;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Only the first mask gets its lowest bit set with | 1 before conversion; changed1 and
        // changed2 are converted without that bit added.
        int $changed = h_2.F(this.$$changed | 1);
        int $changed1 = h_2.F(this.$$changed1);
        int $changed2 = h_2.F(this.$$changed2);
        // Passes the captured values back in constructor order, with the fresh composer placed
        // after keyboardOptions and ahead of the masks.
        AppUtils.ShowCardContent(this.$modifier, this.$colors, this.$textStyle, this.$fontSize, this.$value, this.$onValueChange, this.$letterSpacing, this.$placeholder, this.$hintColor, this.$maxLines, this.$minLines, this.$mode, this.$leadingModifier, this.$lineHeight, this.$style, this.$singleLine, this.$leadingIcon, this.$trailingIcon, this.$supportingText, this.$fontStyle, this.$onFocus, this.$focusColor, this.$fontWeight, this.$onLayout, this.$cursorColor, this.$onSubmit, this.$content, this.$enabled, this.$keyboardOptions, composer, $changed, $changed1, $changed2, this.$$default);
        return b0_2.a;
    }
}
