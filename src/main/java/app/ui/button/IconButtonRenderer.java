/*
 * Composes a button's label row inside a RowScope, but only while enabled is false; when enabled
 * it just opens and closes an empty group. In the drawn case it picks one colour from loading,
 * pressed, the optional badge and the style, and passes that colour into several colour arguments
 * of a single ChipsKt.Labeled call. pressed switches between showing the stored painter and a
 * trailing composable built through ComposableLambdaFactory. Body and description text styles come
 * from the typography provided through ThemeSetup.localTypography.
 */
package app.ui.button;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdaFactory;
import graphics.ColorValue;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;

public final class IconButtonRenderer implements Function3 {

    public final boolean enabled;
    public final boolean loading;
    public final boolean pressed;
    public final Color badge;
    public final ButtonStyle style;
    public final ImageVector painter;
    public final String text;
    public final int maxLines;
    public final int minLines;
    public final int overflowMode;
    public final String contentDescription;
    public final float iconSize;
    public final ImageVector leadingPainter;
    public final float trailingPadding;
    public final float bottomPadding;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope layoutScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        layoutScope.getClass();
        // Bit 0 of changed forces a run and bit 4 alone allows skipping: changed 16 may skip,
        // changed 17 or 0 runs the body.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean enabled = this.enabled;
            if (!enabled) {
                composer.startReplaceGroup(1451951436);
                boolean loading = this.loading;
                boolean pressed = this.pressed;
                ButtonStyle style = this.style;
                long color;
                // Worked cases: loading true, pressed false and badge null give
                // containerColor(style); with a badge, ColorValue.value of it is used; pressed, or
                // loading false, falls back to contentColor(style).
                if (loading && !pressed) {
                    composer.startReplaceGroup(1451994340);
                    Color value = this.badge;
                    if (value == null) {
                        composer.startReplaceGroup(-1061539634);
                        color = ButtonKt.containerColor(style, composer);
                        composer.endReplaceGroup();
                    } else {
                        // The badge path opens and closes an empty group before computing the
                        // colour, so each branch still adds one keyed group.
                        composer.startReplaceGroup(-1061540130);
                        composer.endReplaceGroup();
                        color = ColorValue.value(value);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1452057363);
                    color = ButtonKt.contentColor(style, composer);
                    composer.endReplaceGroup();
                }
                float iconSize = this.iconSize;
                ComposableLambda trailingIcon;
                // When pressed, a trailing composable wrapping TrailingIconLambda, built from the
                // chosen colour and icon size, is created; unpressed leaves it null.
                if (pressed) {
                    composer.startReplaceGroup(1452201947);
                    trailingIcon = ComposableLambdaFactory.create(1690922815, true, new TrailingIconLambda(color, iconSize), composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1452320491);
                    composer.endReplaceGroup();
                    trailingIcon = null;
                }
                // The padding modifier is built from Modifier.Companion with 16 and 0.0f, so it
                // carries no modifier from outside this renderer.
                float horizontalPadding = 16;
                Modifier paddedModifier = LayoutFacade.padding(Modifier.Companion, horizontalPadding, 0.0f, 2);
                // Both text styles come from the same CompositionLocal; consume returns the
                // ThemeHolder provided nearest above this point in the composition.
                ProvidableCompositionLocal typographyKey = ThemeSetup.localTypography;
                TextStyle textStyle = ((ThemeHolder) composer.consume(typographyKey)).body;
                TextStyle secondaryTextStyle = ((ThemeHolder) composer.consume(typographyKey)).description;
                // Pressed hides the stored painter, so at most one of the painter and the trailing
                // composable reaches Labeled as non-null.
                ImageVector shownPainter = !pressed ? this.painter : null;
                // The cast to Function3 works because a ComposableLambda can be called with a
                // scope, a composer and flags; a null trailingIcon passes through as null.
                ChipsKt.Labeled(this.text, textStyle, 0L, color, this.maxLines, this.minLines, this.overflowMode, false, null, this.contentDescription, secondaryTextStyle, 0L, color, 3, 0, 0, false, null, shownPainter, iconSize, color, null, null, false, false, 0.0f, this.leadingPainter, this.trailingPadding, color, null, null, false, false, 0.0f, null, this.bottomPadding, 0.0f, paddedModifier, (Function3) trailingIcon, null, enabled, composer, 0, 0, 0, 100663296, 0, 1204261764, 607);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // The enabled branch keeps an empty keyed group so the group structure stays
            // consistent when enabled toggles.
            composer.startReplaceGroup(1453368911);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        // Reached when shouldExecute declines; skipToGroupEnd keeps what was composed before.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public IconButtonRenderer(boolean enabled, boolean loading, boolean pressed, Color badge, ButtonStyle buttonStyle, ImageVector painter, String text, int maxLines, int minLines, int overflowMode, String contentDescription, float iconSize, ImageVector leadingPainter, float trailingPadding, float bottomPadding) {
        this.enabled = enabled;
        this.loading = loading;
        this.pressed = pressed;
        this.badge = badge;
        this.style = buttonStyle;
        this.painter = painter;
        this.text = text;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.overflowMode = overflowMode;
        this.contentDescription = contentDescription;
        this.iconSize = iconSize;
        this.leadingPainter = leadingPainter;
        this.trailingPadding = trailingPadding;
        this.bottomPadding = bottomPadding;
    }
}
