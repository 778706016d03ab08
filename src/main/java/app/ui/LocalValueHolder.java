/*
 * Pairs a layout node with a newly made static composition local whose default is the empty list;
 * every instance makes its own local, so two holders never share one.
 */
package app.ui;

import kotlin.collections.EmptyList;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalValueHolder {
    public final ProvidableCompositionLocal localValue;
    public final LayoutNode source;

    public LocalValueHolder(LayoutNode source) {
        this.source = source;
        this.localValue = CompositionLocalKt.staticCompositionLocalOf(() -> EmptyList.INSTANCE);
    }
}
