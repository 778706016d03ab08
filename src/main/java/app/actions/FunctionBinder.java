/*
 * Captures the arguments of IconLibrary.FilterDropdown so the call can be replayed as a Function2
 * that is given a Composer. The constructor only stores fields, and invoke forwards them to
 * FilterDropdown in the same order they were passed in.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.navigation3.IconLibrary;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FunctionBinder implements Function2 {
    public final Modifier source;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final List items;
    public final String footer;
    public final boolean enabled;
    public final Function2 onAction;
    public final boolean visible;
    public final boolean selectable;
    public final int startIndex;
    public final int count;
    public FunctionBinder(Modifier source, String title, String subtitle, String hint, List items, String footer, boolean enabled, Function2 onAction, boolean visible, boolean selectable, int startIndex, int count) {
        this.source = source;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.items = items;
        this.footer = footer;
        this.enabled = enabled;
        this.onAction = onAction;
        this.visible = visible;
        this.selectable = selectable;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        // startIndex is used as the changed-flags value here, with bit 0 ORed in before Compose's
        // updateChangedFlags, and count is passed as the final argument. Renaming or reordering
        // these fields changes what FilterDropdown receives.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.startIndex | 1);
        IconLibrary.FilterDropdown(this.source, this.title, this.subtitle, this.hint, this.items, this.footer, this.enabled, this.onAction, this.visible, this.selectable, composer, changedFlags, this.count);
        return Unit.INSTANCE;
    }
}
