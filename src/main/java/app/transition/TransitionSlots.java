package app.transition;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocal;

public final class TransitionSlots {
    public final CompositionLocal offsetX;
    public final CompositionLocal offsetY;
    public TransitionSlots() {
		super();
	    // Both slots start as null until a value is set.
	    this.offsetX = RecomposeScopeImplKt.stateOf(null);
	    this.offsetY = RecomposeScopeImplKt.stateOf(null);
	}

}
