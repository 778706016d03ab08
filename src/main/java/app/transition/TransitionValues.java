/*
 * An immutable snapshot of transition settings. The constructor checks every reference argument
 * for null before it assigns any field. So a null makes it throw NullPointerException, and no
 * partly filled instance is ever produced.
 */
package app.transition;

import kotlin.jvm.functions.Function0;
import app.location.CameraMode;
import filters.TransitionSpec;
import androidx.compose.ui.Modifier;

public final class TransitionValues {
    public final boolean enabled;
    public final CameraMode transitionType;
    public final TransitionSpec transitionSpec;
    public final Modifier offset;
    public final TransitionType type;
    public final Function0 content;
    public TransitionValues(boolean enabled, CameraMode transitionType, TransitionSpec transitionSpec,
			Modifier offset, TransitionType type, Function0 content) {
	    // getClass serves only as a null check here. Its result is discarded.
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
