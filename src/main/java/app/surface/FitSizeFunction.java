/*
 * Measures its child from its own width and height rather than from the incoming constraints, and
 * reports a layout the size of the measured child. Placement goes to a DrawSurfaceAction, together
 * with offsets taken from comparing the child to the constraints and with the orientation,
 * alignment and clip state. DrawSurfaceAction later passes these on to build the layer transform.
 */
package app.surface;

import kotlin.jvm.functions.Function3;
import app.state6.MutableState;
import app.ui.layout.Insets2;
import app.ui.layout.Measurable;
import app.ui.layout.MeasureScope;
import app.ui.layout.Placeable;
import app.ui.modifier.Alignment;
import app.util5.ApiConstants;
import camera.viewfinder.TransformationInfo;
import geometry.Constraints;
import geometry.ConstraintsHelper;
import geometry.Preconditions;

public final class FitSizeFunction implements Function3 {

    public final int width;
    public final int height;
    public final TransformationInfo orientation;
    public final int rotation;
    public final Insets2 modifier;
    public final Alignment alignment;
    public final MutableState clipEnabled;

    public FitSizeFunction(int width, int height, TransformationInfo orientation, int rotation, Insets2 modifier, Alignment alignment, MutableState clipEnabled) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.rotation = rotation;
        this.modifier = modifier;
        this.alignment = alignment;
        this.clipEnabled = clipEnabled;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measure = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;

        int fixedWidth = this.width;
        boolean valid = true;
        // Negative dimensions go to Preconditions.require with a message; measuring continues only
        // if that call returns.
        boolean widthValid = fixedWidth >= 0;
        boolean heightValid = this.height >= 0;
        valid = widthValid & heightValid;
        if (!valid) {
            Preconditions.require("width and height must be >= 0");
        }
        Placeable placeable = measurable.measure(ConstraintsHelper.fixed(fixedWidth, fixedWidth, this.height, this.height));

        int placeableWidth = placeable.width;
        long constraintsValue = constraints.value;

        // center the fixed-size content within the incoming constraints
        int offsetX = (placeableWidth - Constraints.widthOf(constraintsValue)) / 2;
        if (offsetX <= 0) {
            offsetX = 0;
        }

        int offsetY = (placeable.height - Constraints.heightOf(constraintsValue)) / 2;
        if (offsetY <= 0) {
            offsetY = 0;
        }

        // The reported layout size is the child's measured size, not a size taken from the
        // constraints.
        int layoutWidth = placeable.width;
        int layoutHeight = placeable.height;
        DrawSurfaceAction placement = new DrawSurfaceAction(placeable, offsetX, offsetY, constraints, this.width, this.height, this.orientation, this.rotation, this.modifier, this.alignment, this.clipEnabled);

        return measure.layout(layoutWidth, layoutHeight, ApiConstants.DEFAULT_ALIGNMENT, placement);
    }
}
