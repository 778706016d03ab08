/*
 * Keeps transition settings in mutable fields that start at defaults. It publishes them as one
 * immutable TransitionValues into slots.offsetX. The constructor publishes once, so the slot holds
 * the defaults as soon as the object exists. After that, a field change shows only after another
 * publishState call. dispose runs the base cleanup and then clears offsetX back to null.
 */
package app.transition;

import app.cargo.SerializerProvider;
import kotlin.jvm.functions.Function0;
import app.location.CameraMode;
import app.map4.StateHolderBase;
import androidx.compose.runtime.MutableState;
import filters.Alignments;
import filters.TransitionSpec;
import layout.LayoutFacade;
import androidx.compose.ui.Modifier;

public final class TransitionState extends StateHolderBase {
    public final TransitionSlots slots;
    public boolean enabled;
    public CameraMode transitionType;
    public TransitionSpec spec;
    public Modifier offset;
    public TransitionType type;
    public Function0 content;
    public TransitionState(TransitionSlots slots) {
		super();
    	// Fails with NullPointerException on a null slots before any state is touched.
    	slots.getClass();
		this.slots = slots;
	    this.enabled = true;
	    CameraMode cameraMode = CameraMode.NONE;
	    this.transitionType = cameraMode;
	    TransitionSpec alignments = Alignments.DEFAULT;
	    this.spec = alignments;
	    Modifier buttonComponent = LayoutFacade.create(3, 0.0f, 0.0f);
	    this.offset = buttonComponent;
	    TransitionType transitionType = TransitionType.NONE;
	    this.type = transitionType;
	    SerializerProvider serializerProvider = new SerializerProvider(2);
	    this.content = serializerProvider;
	    // Must come after every field is set, because TransitionValues rejects a null for any
	    // reference field.
	    publishState();
	}

    @Override
    public final void dispose() {
        super.dispose();
        MutableState compositionLocal = this.slots.offsetX;
        compositionLocal.setValue(null);
    }

    public final void publishState() {
        MutableState compositionLocal = this.slots.offsetX;
        // Each call builds a new snapshot from the current fields. Only offsetX is written here,
        // and offsetY is left alone.
        TransitionValues transitionValues = new TransitionValues(this.enabled, this.transitionType, this.spec, this.offset, this.type, this.content);
        compositionLocal.setValue(transitionValues);
    }
}
