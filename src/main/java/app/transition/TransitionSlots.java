/*
 * Two snapshot states, offsetX and offsetY, both start at null and use structural equality, so
 * setting a value equal to the current one is not a change.
 */
package app.transition;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class TransitionSlots {
    public final MutableState offsetX;
    public final MutableState offsetY;
    public TransitionSlots() {
		super();
	    this.offsetX = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
	    this.offsetY = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
	}

}
