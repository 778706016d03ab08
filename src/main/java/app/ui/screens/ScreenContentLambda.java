/*
 * Compose content lambda that stores a screen's modifier, three translated texts, two text styles,
 * several long values, header content, a top-bar button style and two Function0 values. On invoke
 * it forwards them all, with the composer, to ScreenBuildersKt.showSubtitled. There is no
 * branching; the only logic is the order of the arguments in that single call.
 */
package app.ui.screens;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.locale2.TextTranslations;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.button.ButtonStyle;
import androidx.compose.ui.Modifier;
import images.ContentNode;

public final class ScreenContentLambda implements Function2 {
    public final Modifier $modifier;
    public final TextTranslations $subtitleText;
    public final TextTranslations $titleText;
    public final long $verticalContentPadding;
    public final TextStyle contentPadding;
    public final long contentSpacing;
    public final TextTranslations footerText;
    public final TextStyle footerStyle;
    public final long footerColor;
    public final ContentNode headerContent;
    public final long headerPadding;
    public final ButtonStyle onTopBarAction;
    public final Function0 scrollState;
    public final Function0 statusBarHeight;

    /**
     * Arguments are stored by name, not by position. Several neighbors share a type (long,
     * TextStyle, Function0), so a swap here still compiles.
     */
    public ScreenContentLambda(Modifier modifier, TextTranslations titleText, TextTranslations subtitleText, TextTranslations footerText, TextStyle footerStyle, long footerColor, TextStyle contentPadding, long contentSpacing, ContentNode headerContent, long headerPadding, long verticalContentPadding, ButtonStyle onTopBarAction, Function0 statusBarHeight, Function0 scrollState, int changedFlags) {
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

    @Override // Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // composerArg must be a Composer, or the cast throws ClassCastException before anything is
        // drawn.
        Composer composer = (Composer) composerArg;
        // The flags passed on come from RecomposeScopeImplKt.updateChangedFlags(3511), not from flagsArg.
        int flags = RecomposeScopeImplKt.updateChangedFlags(3511);
        Modifier modifier = this.$modifier;
        TextTranslations titleText = this.$titleText;
        TextTranslations subtitleText = this.$subtitleText;
        TextTranslations footer = this.footerText;
        TextStyle footerTextStyle = this.footerStyle;
        long footerTextColor = this.footerColor;
        TextStyle padding = this.contentPadding;
        long spacing = this.contentSpacing;
        ContentNode header = this.headerContent;
        // The fields go out in the constructor's parameter order: headerPadding before
        // verticalContentPadding, statusBarHeight before scrollState, then the composer and the
        // computed flags last. Keep this order in step with showSubtitled's parameters, because
        // the compiler cannot catch a swap between same-typed values.
        ScreenBuildersKt.showSubtitled(modifier, titleText, subtitleText, footer, footerTextStyle, footerTextColor, padding, spacing, header, this.headerPadding, this.$verticalContentPadding, this.onTopBarAction, this.statusBarHeight, this.scrollState, composer, flags);
        return Unit.INSTANCE;
    }
}
