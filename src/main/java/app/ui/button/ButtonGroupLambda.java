/*
 * Holds every argument of one ChipRow call and, when Compose restarts that call's recompose scope,
 * replays it on the Composer it is given. The constructor stores the captured values in final
 * fields. invoke later receives a Composer and an Integer, rebuilds the two changed masks, and
 * passes the fields to ChipsKt.ChipRow in their original order. The fields are final, so each
 * invocation replays the same references.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonGroupLambda implements Function2 {
    public final Modifier modifier;
    public final ImageVector icon;
    public final long contentColor;
    public final long backgroundColor;
    public final String label;
    public final String description;
    public final String secondaryLabel;
    public final ButtonStyle type;
    public final String suffix;
    public final ButtonStyle secondaryType;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final Function0 contentSlot;
    public final ComposableLambda shape;
    /**
     * Second changed mask for ChipRow; it is rewritten through updateChangedFlags on every replay
     * rather than passed raw.
     */
    public final int flags;

    public ButtonGroupLambda(Modifier modifier,
                             ImageVector icon,
                             long contentColor,
                             long backgroundColor,
                             String label,
                             String description,
                             String secondaryLabel,
                             ButtonStyle type,
                             String suffix,
                             ButtonStyle secondaryType,
                             Function0 leadingContent,
                             Function0 trailingContent,
                             Function0 contentSlot,
                             ComposableLambda shape,
                             int changedFlags,
                             int flags) {
        this.modifier = modifier;
        this.icon = icon;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.label = label;
        this.description = description;
        this.secondaryLabel = secondaryLabel;
        this.type = type;
        this.suffix = suffix;
        this.secondaryType = secondaryType;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.contentSlot = contentSlot;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // A mask of 1 sets only the force bit and leaves every parameter bit at zero, so the
        // replayed ChipRow compares its first group of arguments again instead of relying on
        // earlier verdicts.
        int context = RecomposeScopeImplKt.updateChangedFlags(1);
        // The stored flags keep the second group's bits from the first call, after
        // updateChangedFlags has rewritten them.
        int iterations = RecomposeScopeImplKt.updateChangedFlags(this.flags);

        // Re-invoke ChipRow with the captured arguments
        ChipsKt.ChipRow(
                this.modifier,
                this.icon,
                this.contentColor,
                this.backgroundColor,
                this.label,
                this.description,
                this.secondaryLabel,
                this.type,
                this.suffix,
                this.secondaryType,
                this.leadingContent,
                this.trailingContent,
                this.contentSlot,
                this.shape,
                composer,
                context,
                iterations
        );

        // Function2 must return an Object, and Unit.INSTANCE is Kotlin's no-value result.
        return Unit.INSTANCE;
    }
}
