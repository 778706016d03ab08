/*
 * Captures each argument of one ButtonKt.LabeledButton call so the call can be repeated with a new
 * Composer. The constructor copies its 23 arguments into final fields. invoke passes them back to
 * LabeledButton in constructor order, then adds the composer and the recomputed change flags. The
 * Integer handed to invoke is only type-checked, and the stored flags, defaults and extra are used
 * in its place.
 */
package app.ui.button;

import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonBarRenderer implements Function2 {

    public final int maxLines;
    public final int minLines;
    public final float iconSize;
    /**
     * Second change-flag word of the captured call; invoke runs it through updateChangedFlags
     * without setting any bit, unlike flags.
     */
    public final int defaults;
    public final String text;
    public final boolean loading;
    public final int overflowMode;
    public final float trailingPadding;
    public final float bottomPadding;
    public final boolean enabled;
    public final boolean fillWidth;
    public final String contentDescription;
    public final Color tint;
    public final BorderStroke scopeType;
    public final ImageVector leadingPainter;
    public final ImageVector trailingPainter;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ButtonStyle style;
    public final ButtonSize size;
    /**
     * First change-flag word of the captured call; invoke ORs in 1 before passing it through
     * updateChangedFlags.
     */
    public final int flags;
    /**
     * Forwarded as LabeledButton's last argument exactly as stored, without updateChangedFlags.
     */
    public final int extra;
    public final Function0 onLongClick;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer argument fails here with ClassCastException, and the next statement only
        // checks that the second argument is a non-null Integer; its value is otherwise ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 of flags marks the call as forced, so the repeated LabeledButton runs its
        // body instead of skipping; for flags 6 the value handed to updateChangedFlags is 7.
        ButtonKt.LabeledButton(this.text, this.onClick, this.onLongClick, this.maxLines, this.minLines, this.overflowMode, this.modifier, this.contentDescription, this.leadingPainter, this.iconSize, this.trailingPainter, this.trailingPadding, this.enabled, this.style, this.size, this.bottomPadding, this.fillWidth, this.loading, this.scopeType, this.tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults), this.extra);
        // Function2 has to return an Object, so Unit.INSTANCE is returned and carries no data.
        return Unit.INSTANCE;
    }

    /**
     * The order of these assignments has no effect, but the positional order in invoke must stay
     * in step with LabeledButton's parameter list.
     */
    public ButtonBarRenderer(String text, Function0 onClick, Function0 onLongClick, int maxLines, int minLines, int overflowMode, Modifier modifier, String contentDescription, ImageVector leadingPainter, float iconSize, ImageVector trailingPainter, float trailingPadding, boolean enabled, ButtonStyle buttonStyle, ButtonSize buttonSize, float bottomPadding, boolean fillWidth, boolean loading, BorderStroke drawScopeType, Color colorValue, int flags, int defaults, int extra) {
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.overflowMode = overflowMode;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.leadingPainter = leadingPainter;
        this.iconSize = iconSize;
        this.trailingPainter = trailingPainter;
        this.trailingPadding = trailingPadding;
        this.enabled = enabled;
        this.style = buttonStyle;
        this.size = buttonSize;
        this.bottomPadding = bottomPadding;
        this.fillWidth = fillWidth;
        this.loading = loading;
        this.scopeType = drawScopeType;
        this.tint = colorValue;
        this.flags = flags;
        this.defaults = defaults;
        this.extra = extra;
    }
}
