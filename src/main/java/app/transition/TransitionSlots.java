package app.transition;

import app.state6.ComposerHelper;
import app.state6.CompositionLocal;

public final class TransitionSlots {
    public final CompositionLocal offsetX;
    public final CompositionLocal offsetY;
    public TransitionSlots() {
		super();
	    // Both slots start as null until a value is set.
	    this.offsetX = ComposerHelper.stateOf(null);
	    this.offsetY = ComposerHelper.stateOf(null);
	}

}
