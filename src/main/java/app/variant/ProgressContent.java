/*
 * Captures every argument of one ProgressCard call and replays it when invoked with a Composer, so
 * Compose can recompose that card alone. The class holds no logic beyond field storage and the
 * single forwarding call. Several fields are named differently from the values they hold: for
 * example, painter is a TextStyle, and iconSize, lineHeight, padding and spacing are raw longs
 * passed through unchanged.
 */
package app.variant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.TextStyle;

import app.claims.ClaimsCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.button2.ButtonAppearance;
import app.ui.progress.CachedVectorC;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ProgressContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String message;
    public final TextStyle painter;
    public final long iconSize;
    public final TextStyle textStyle;
    public final long lineHeight;
    public final ClaimsCategory theme;
    public final long padding;
    public final long spacing;
    public final ButtonAppearance alignment;
    public final Function0 colors;
    public final Function0 dp;
    public final int changedBits;

    /**
     * painter receives the first TextStyle and textStyle the second, so the argument order must
     * match the ProgressCard parameters.
     */
    public ProgressContent(Modifier modifier, String title, String subtitle, String message,
            TextStyle textStyle, long l, TextStyle textStyle2, long l2, ClaimsCategory claimsCategory,
            long l3, long l4, ButtonAppearance buttonAppearance, Function0 colors, Function0 dp, int changedBits) {
        // Each field is assigned once and never changed, so repeated invocations always replay
        // identical arguments. A caller that wants new values has to construct a new instance.
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.painter = textStyle;
        this.iconSize = l;
        this.textStyle = textStyle2;
        this.lineHeight = l2;
        this.theme = claimsCategory;
        this.padding = l3;
        this.spacing = l4;
        this.alignment = buttonAppearance;
        this.colors = colors;
        this.dp = dp;

        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Fields are passed in declaration order, matching ProgressCard. Setting the low bit in
        // changedBits before updateChangedFlags forces the replayed call to execute rather than
        // skip.
        CachedVectorC.ProgressCard(this.modifier,
                this.title,
                this.subtitle,
                this.message,
                this.painter,
                this.iconSize,
                this.textStyle,
                this.lineHeight,
                this.theme,
                this.padding,
                this.spacing,
                this.alignment,
                this.colors,
                this.dp,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
