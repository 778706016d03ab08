/*
 * Replays one TripScreens.showQueueState call each time it is invoked with a composer. The stored
 * arguments are the text, two TextTranslations values, several flags, a line limit and two
 * Function0 lambdas. Only the composer changes between calls, and the int argument of invoke is
 * read and ignored.
 */
package app.icons;

import androidx.compose.runtime.ComposerImpl;

import app.locale2.TextTranslations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
    public final String $text;
    public final TextTranslations $textStyle;
    public final boolean $enabled;
    public final int $maxLines;
    public final TextTranslations $placeholder;
    public final boolean $singleLine;
    public final boolean $readOnly;
    public final boolean $visible;
    public final Function0 $leadingIcon;
    public final Function0 $trailingIcon;
    public final int $$changed;
    public final int $$default;

    public StyledTextContent(String text, TextTranslations textStyle, boolean enabled, int maxLines,
                                 TextTranslations placeholder,
                                 boolean singleLine, boolean readOnly, boolean visible,
                                 Function0 leadingIcon, Function0 trailingIcon, int changed,
                                 int defaultFlags) {

        this.$text = text;
        this.$textStyle = textStyle;
        this.$enabled = enabled;
        this.$maxLines = maxLines;
        this.$placeholder = placeholder;
        this.$singleLine = singleLine;
        this.$readOnly = readOnly;
        this.$visible = visible;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before e3.h_2.F, so a stored 0 becomes 1; the default flags pass
        // through untouched.
        int updatedChanged = e3.h_2.F(this.$$changed | 1);
        // The String is read into an Object and cast back, so a null text reaches showQueueState
        // as null.
        Object text = this.$text;
        // The arguments must follow showQueueState's parameter order; the adjacent booleans
        // $singleLine, $readOnly and $visible would compile in any order.
        TripScreens.showQueueState((String) text, this.$textStyle, this.$enabled, this.$maxLines,
                this.$placeholder,
                this.$singleLine, this.$readOnly, this.$visible, this.$leadingIcon,
                this.$trailingIcon, composer, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
