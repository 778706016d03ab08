/*
 * Stores the full argument list of one StatusBadge call so Compose can rerun it. When invoked with
 * a Composer, it replays that call with the same values and its flags refreshed. The second invoke
 * argument is ignored, so the replayed call depends only on what was captured.
 */
package app.variant;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.locale2.TextTranslations;
import app.support.AppUtils;
import app.ui.button.ButtonStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.claims.ClaimsCategory;

import kotlin.Unit;

public final class ButtonContent implements Function2 {

    public final ClaimsCategory theme;
    public final Variant variant;
    public final TextTranslations startContent;
    public final TextTranslations endContent;
    public final TextTranslations label;
    public final TextTranslations supportingText;
    public final Function0 colors;
    public final Function0 dp;
    public final ButtonStyle textStyle;
    public final Function0 contentColors;
    public final ButtonStyle iconStyle;
    public final boolean enabled;
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;

    /**
     * Arguments are stored one to one and must stay in StatusBadge's parameter order. changedBits
     * and changedBits2 are the two changed-flag words, and defaultBits marks which parameters use
     * defaults.
     */
    public ButtonContent(ClaimsCategory claimsCategory, Variant variant, TextTranslations textTranslations, TextTranslations textTranslations2, TextTranslations textTranslations3, TextTranslations textTranslations4, Function0 colors, Function0 dp, ButtonStyle buttonStyle, Function0 contentColors, ButtonStyle buttonStyle2, boolean enabled, int changedBits, int changedBits2, int defaultBits) {
        this.theme = claimsCategory;
        this.variant = variant;
        this.startContent = textTranslations;
        this.endContent = textTranslations2;
        this.label = textTranslations3;
        this.supportingText = textTranslations4;
        this.colors = colors;
        this.dp = dp;
        this.textStyle = buttonStyle;
        this.contentColors = contentColors;
        this.iconStyle = buttonStyle2;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing 1 into the first flag word sets the force bit, so the replayed call is not
        // skipped. The second flag word is refreshed without it, and defaultBits is passed through
        // unchanged. The call always returns Unit.INSTANCE.
        AppUtils.StatusBadge(this.theme, this.variant, this.startContent, this.endContent, this.label, this.supportingText, this.colors, this.dp, this.textStyle, this.contentColors, this.iconStyle, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits2), this.defaultBits);
        return Unit.INSTANCE;
    }
}
