package app.ui.screens;

import app.codec.TextStyle2;
import app.core.api.Function2;
import app.core.api.NoArgFunction;
import app.core7.Unit;
import app.locale2.TextTranslations;
import app.state6.Composer;
import app.state6.ComposerHelper;
import app.ui.button.ButtonStyle;
import filters.Modifier2;
import images.ContentNode;

/**
 * Captures every argument of ScreenBuildersKt.showSubtitled and forwards them when invoked with a
 * composer.
 */
public final class ScreenContentLambda implements Function2 {
    public final Modifier2 $modifier;
    public final TextTranslations $subtitleText;
    public final TextTranslations $titleText;
    public final long $verticalContentPadding;
    public final TextStyle2 contentPadding;
    public final long contentSpacing;
    public final TextTranslations footerText;
    public final TextStyle2 footerStyle;
    public final long footerColor;
    public final ContentNode headerContent;
    public final long headerPadding;
    public final ButtonStyle onTopBarAction;
    public final NoArgFunction scrollState;
    public final NoArgFunction statusBarHeight;

    /**
     * Arguments are stored by name, not by position. Several neighbors share a type (long,
     * TextStyle2, NoArgFunction), so a swap here still compiles.
     */
    public ScreenContentLambda(Modifier2 modifier, TextTranslations titleText, TextTranslations subtitleText, TextTranslations footerText, TextStyle2 footerStyle, long footerColor, TextStyle2 contentPadding, long contentSpacing, ContentNode headerContent, long headerPadding, long verticalContentPadding, ButtonStyle onTopBarAction, NoArgFunction statusBarHeight, NoArgFunction scrollState, int changedFlags) {
        this.$modifier = modifier;
        this.$titleText = titleText;
        this.$subtitleText = subtitleText;
        this.footerText = footerText;
        this.footerStyle = footerStyle;
        this.footerColor = footerColor;
        this.contentPadding = contentPadding;
        this.contentSpacing = contentSpacing;
        this.headerContent = headerContent;
        this.headerPadding = headerPadding;
        this.$verticalContentPadding = verticalContentPadding;
        this.onTopBarAction = onTopBarAction;
        this.statusBarHeight = statusBarHeight;
        this.scrollState = scrollState;
    }

    @Override // app.core.api.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The flags passed on come from ComposerHelper.updateFlags(3511), not from flagsArg.
        int flags = ComposerHelper.updateFlags(3511);
        Modifier2 modifier = this.$modifier;
        TextTranslations titleText = this.$titleText;
        TextTranslations subtitleText = this.$subtitleText;
        TextTranslations footer = this.footerText;
        TextStyle2 footerTextStyle = this.footerStyle;
        long footerTextColor = this.footerColor;
        TextStyle2 padding = this.contentPadding;
        long spacing = this.contentSpacing;
        ContentNode header = this.headerContent;
        // The argument order must match showSubtitled's parameters. Adjacent longs, TextStyle2s
        // and NoArgFunctions can be swapped without a compile error and would silently change the
        // layout.
        ScreenBuildersKt.showSubtitled(modifier, titleText, subtitleText, footer, footerTextStyle, footerTextColor, padding, spacing, header, this.headerPadding, this.$verticalContentPadding, this.onTopBarAction, this.statusBarHeight, this.scrollState, composer, flags);
        return Unit.INSTANCE;
    }
}
