/*
 * Captures the arguments of one ChipsKt.ChipGroup call: painter, two colors, five strings, two
 * button styles, callbacks and a footer. It replays that call whenever Compose invokes it with a
 * Composer, so the chip group can recompose on its own.
 */
package app.ui.button;



import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BadgeWithIconWrapper implements Function2 {
    public final Modifier modifier;
    public final i4.f_2 painter;
    public final long startColor;
    public final long endColor;
    public final String text;
    public final String label;
    public final String subtitle;
    public final String hint;
    public final String supportingText;
    public final ButtonStyle textStyle;
    public final ButtonStyle labelStyle;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    /**
     * onClick takes one argument, unlike the Function0 callbacks beside it, which take none.
     */
    public final Function1 onClick;
    public final Function0 content;
    /**
     * The footer is a two-argument composable function and is passed through as is.
     */
    public final Function2 footer;

    public BadgeWithIconWrapper(
            Modifier modifier,
            i4.f_2 painter,
            long startColor,
            long endColor,
            String text,
            String label,
            String subtitle,
            String hint,
            String supportingText,
            ButtonStyle textStyle,
            ButtonStyle labelStyle,
            Function0 leadingContent,
            Function0 trailingContent,
            Function1 onClick,
            Function0 content,
            Function2 footer,
            int flags) {
        this.modifier = modifier;
        this.painter = painter;
        this.startColor = startColor;
        this.endColor = endColor;
        this.text = text;
        this.label = label;
        this.subtitle = subtitle;
        this.hint = hint;
        this.supportingText = supportingText;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object o2, Object o3) {
        Composer composer = (Composer) o2;
        ((Integer) o3).getClass();
        // The changed flags are built from the constant 1 alone, so every replay reports only bit
        // 0, whatever the original call received. No default mask follows, and the Integer
        // argument is cast and dropped.
        int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ChipsKt.ChipGroup(this.modifier, this.painter, this.startColor, this.endColor, this.text, this.label, this.subtitle, this.hint, this.supportingText, this.textStyle, this.labelStyle, this.leadingContent, this.trailingContent, this.onClick, this.content, this.footer, composer, changedBits);
        return Unit.INSTANCE;
    }
}
