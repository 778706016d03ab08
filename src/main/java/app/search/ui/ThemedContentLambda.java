/*
 * A three-argument function with two shared instances: plain is kind 0 and alternate is kind 1.
 * Each branch casts the first and third arguments to Number and the second to Composer. It then
 * starts a group on that composer and returns StringBuilderUtils.rememberColored, called with the
 * color read from ThemeSetup.localColors.
 */
package app.search.ui;

import kotlin.jvm.functions.Function3;
import app.media2.StringBuilderUtils;
import app.platform.ThemeSetup;
import app.state6.Composer;
import theme.ThemeColors;

public final class ThemedContentLambda implements Function3 {
    public static final ThemedContentLambda plain = new ThemedContentLambda(0);
    public static final ThemedContentLambda alternate = new ThemedContentLambda(1);
    public final int kind;

    public ThemedContentLambda(final int kind) {
        this.kind = kind;
    }

    @Override 
    public final Object invoke(final Object composer1, final Object theme, final Object state4) {
        // The two branches differ only in the group key passed to startGroup, so the composer sees
        // each kind as its own group.
        switch (this.kind) {
            case 0: {
                ((Number) composer1).intValue();
                final Composer composer3 = (Composer) theme;
                ((Number) state4).intValue();
                composer3.startGroup(-1431112287);
                return StringBuilderUtils.rememberColored(composer3, false, ((ThemeColors) composer3.consume(ThemeSetup.localColors)).color());
            }
            default: {
                ((Number) composer1).intValue();
                final Composer composer3 = (Composer) theme;
                ((Number) state4).intValue();
                composer3.startGroup(-1579678215);
                return StringBuilderUtils.rememberColored(composer3, false, ((ThemeColors) composer3.consume(ThemeSetup.localColors)).color());
            }
        }
    }
}
