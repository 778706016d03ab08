/*
 * Fills the leading slot of a button inside a RowScope, choosing the content from enabled and
 * loading. When enabled and not loading it draws a ButtonSurface.Button whose variant follows the
 * button style. When disabled and not loading it draws the stored icon in the style's container or
 * content colour. While loading it draws nothing. Each branch opens its own replace group with a
 * distinct key, so Compose replaces the slot contents rather than reusing them when the branch
 * changes.
 */
package app.ui.button;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

public final class ButtonIconRenderer implements Function3 {
    public final ButtonStyle style;
    public final float iconSize;
    public final boolean enabled;
    public final boolean loading;
    public final boolean filled;
    public final ImageVector painter;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        long iconColor;
        RowScope layoutScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The RowScope is only null-checked; nothing below reads it.
        layoutScope.getClass();
        // Bits 0 and 4 of changed decide skipping: changed 16 gives (16 & 0x11) == 16 with bit 0
        // clear, so the body may be skipped, while changed 17 sets bit 0 and forces it to run.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean enabled = this.enabled;
            boolean loading = this.loading;
            ButtonStyle buttonStyle = this.style;
            // Worked case: enabled true, loading false and style Tertiary select
            // ButtonVariant2.Primary below; style Buy selects WhiteConst.
            if (enabled && !loading) {
                composer.startReplaceGroup(-1412386124);
                ButtonVariant2 indicatorColor;
                // Maps every ButtonStyle to an indicator colour. A new style constant that is not
                // listed reaches the default and throws, as a Kotlin when without a matching branch.
                switch (buttonStyle) {
                    case Primary:
                    case Buy:
                    case NeutralLight:
                        indicatorColor = ButtonVariant2.WhiteConst;
                        break;
                    case Secondary:
                    case SecondaryColored:
                    case Tertiary:
                    case WhiteConst:
                        indicatorColor = ButtonVariant2.Primary;
                        break;
                    case SecondaryDanger:
                    case TertiaryDanger:
                        indicatorColor = ButtonVariant2.Danger;
                        break;
                    case InvertedPrimary:
                    case InvertedSecondary:
                    case LightDanger:
                    case NeutralDanger:
                    case NeutralDefault:
                        indicatorColor = ButtonVariant2.Secondary;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ButtonSurface.Button(null, indicatorColor, 0.0f, composer, 0, 5);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            } else if (!loading) {
                composer.startReplaceGroup(-1412301370);
                // filled selects containerColor, otherwise contentColor; either colour is the tint
                // handed to renderTitledButton with the stored painter and size.
                if (this.filled) {
                    composer.startReplaceGroup(785728687);
                    iconColor = ButtonKt.containerColor(buttonStyle, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(785730256);
                    iconColor = ButtonKt.contentColor(buttonStyle, composer);
                    composer.endReplaceGroup();
                }
                ChipsKt.renderTitledButton(null, this.painter, iconColor, this.iconSize, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 0, 0, 65521);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            } else {
                // Loading still opens and closes a keyed group, so each of the three branches
                // leaves exactly one group in the composition.
                composer.startReplaceGroup(-1412078418);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
        // Reached when shouldExecute declines, and skipToGroupEnd keeps the content composed on
        // the previous pass.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public ButtonIconRenderer(boolean enabled, boolean loading, ButtonStyle buttonStyle, ImageVector painter, boolean filled, float iconSize) {
        this.enabled = enabled;
        this.loading = loading;
        this.style = buttonStyle;
        this.painter = painter;
        this.filled = filled;
        this.iconSize = iconSize;
    }
}
