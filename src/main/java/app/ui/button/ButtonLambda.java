/*
 * Replays a Button call when Compose recomposes. The constructor captures the eleven content and
 * style arguments plus three integer masks. invoke, given a Composer and an Integer, copies the
 * fields to locals and passes them to ButtonKt.Button in their original order. The first changed
 * mask gains the force bit, and then both changed masks go through updateChangedFlags. The default
 * mask is passed unchanged.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final Modifier modifier;
    public final boolean enabled;
    public final ButtonSize size;
    public final ButtonStyle type;
    public final boolean selected;
    public final boolean loading;
    public final BorderStroke colors;
    public final Color typography;
    public final ComposableLambda shape;
    /**
     * Button has more parameters than one changed int can describe, so its change bits are split
     * across changedFlags and changedFlags2, and defaultFlags marks which arguments the first call
     * omitted.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ButtonLambda(Function0 leadingContent,
                        Function0 trailingContent,
                        Modifier modifier,
                        boolean enabled,
                        ButtonSize size,
                        ButtonStyle type,
                        boolean selected,
                        boolean loading,
                        BorderStroke colors,
                        Color typography,
                        ComposableLambda shape,
                        int changedFlags,
                        int changedFlags2,
                        int defaultFlags) {
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
        this.enabled = enabled;
        this.size = size;
        this.type = type;
        this.selected = selected;
        this.loading = loading;
        this.colors = colors;
        this.typography = typography;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        Function0 leadingIcon = this.leadingContent;
        Function0 trailingIcon = this.trailingContent;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        ButtonSize size = this.size;
        ButtonStyle type = this.type;
        boolean isOutlined = this.selected;
        boolean isLoading = this.loading;
        BorderStroke colors = this.colors;
        Color typography = this.typography;
        ComposableLambda shape = this.shape;

        // Recompute the changed flags for the restarted call
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The line above ORs in 1 to set the force bit, so Button runs its body even when every
        // argument compares equal. The force bit lives only in the first mask, so this second mask
        // goes through updateChangedFlags without it.
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);

        // Default bits are reused as they are, so Button sees the same parameters as omitted that
        // it saw in the first call.
        int defaultFlags = this.defaultFlags;

        // Re-invoke Button with the captured arguments
        ButtonKt.Button(
                leadingIcon,
                trailingIcon,
                modifier,
                enabled,
                size,
                type,
                isOutlined,
                isLoading,
                colors,
                typography,
                shape,
                composer,
                changedFlags,
                changedFlags2,
                defaultFlags
        );

        // Unit.INSTANCE satisfies Function2's Object return type.
        return Unit.INSTANCE;
    }
}
