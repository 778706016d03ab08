/*
 * Bundles a ScrollState, a fixed column count and two slots for LayoutCoordinates. focusedTarget
 * is observable snapshot state, while state is a plain mutable field that any holder of this
 * object can overwrite.
 */
package app.icons;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class ContentHolder {

    public final ScrollState context;
    public final MutableState<LayoutCoordinates> focusedTarget;
    public final int columns;
    public LayoutCoordinates state;

    public ContentHolder(ScrollState context, int columns) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.columns = columns;
        // Starts as null, and the structural equality policy means that writing a value equal to
        // the current one counts as no change.
        this.focusedTarget = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
