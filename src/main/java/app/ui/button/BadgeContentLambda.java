/*
 * Holds every argument of one ChipsKt.statusBanner call so Compose can run that composable again
 * when its scope is invalidated. The constructor only stores values. invoke takes the Composer,
 * derives fresh changed flags from the stored ones, and replays the call with the same arguments
 * and default mask.
 */
package app.ui.button;



import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeContentLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String description;
    public final ImageVector painter;
    public final BadgeVariant variant;
    public final String secondaryText;
    public final long color;
    public final Function0 onClick;
    public final Function0 trailing;
    /**
     * These are the changed bits recorded at the original call. defaultMask is passed through
     * untouched and tells the callee which parameters use their default values.
     */
    public final int changed;
    public final int defaultMask;

    public BadgeContentLambda(
            Modifier modifier,
            String title,
            String description,
            ImageVector painter,
            BadgeVariant variant,
            String secondaryText,
            long color,
            Function0 onClick,
            Function0 trailing,
            int changed,
            int defaultMask) {
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.painter = painter;
        this.variant = variant;
        this.secondaryText = secondaryText;
        this.color = color;
        this.onClick = onClick;
        this.trailing = trailing;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // Bit 0 is forced on before updateChangedFlags, so the replayed call is treated as a
        // restart. The Integer argument on the line above is only cast; its value is never used.
        int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChipsKt.statusBanner(this.modifier, this.title, this.description, this.painter, this.variant, this.secondaryText, this.color, this.onClick, this.trailing, composer, changedBits, this.defaultMask);
        return Unit.INSTANCE;
    }
}
