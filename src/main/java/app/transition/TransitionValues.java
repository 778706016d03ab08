package app.transition;

import app.core.api.NoArgFunction;
import app.location.CameraMode;
import filters.TransitionSpec;
import layout.ModifierChain;

public final class TransitionValues {
    public final boolean enabled;
    public final CameraMode transitionType;
    public final TransitionSpec transitionSpec;
    public final ModifierChain offset;
    public final TransitionType type;
    public final NoArgFunction content;
    public TransitionValues(boolean enabled, CameraMode transitionType, TransitionSpec transitionSpec,
			ModifierChain offset, TransitionType type, NoArgFunction content) {
	    // Every reference argument is null-checked; only enabled, being primitive, skips the
	    // check. Instances are immutable snapshots made by TransitionState.publishState.
	    transitionType.getClass();
	    transitionSpec.getClass();
	    offset.getClass();
	    type.getClass();
	    content.getClass();
	    this.enabled = enabled;
	    this.transitionType = transitionType;
	    this.transitionSpec = transitionSpec;
	    this.offset = offset;
	    this.type = type;
	    this.content = content;
	}
}
