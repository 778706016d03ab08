/*
 * Places the measured child at the offsets FitSizeFunction computed and attaches a
 * SurfaceTransformDrawer as its layer block, which sets the layer's scale and translation.
 * FitSizeFunction passes this object to MeasureScope.layout as the placement step, and it forwards
 * that function's values without change.
 */
package app.surface;

import kotlin.jvm.functions.Function1;
import app.core7.Unit;
import app.state6.MutableState;
import app.ui.layout.Insets2;
import app.ui.layout.Placeable;
import app.ui.layout.PlacementScope;
import app.ui.modifier.Alignment;
import camera.viewfinder.TransformationInfo;
import geometry.Constraints;

public final class DrawSurfaceAction implements Function1 {

    public final Placeable layoutBounds;
    /**
     * FitSizeFunction fills viewWidth and viewHeight with its x and y offsets, so here they are a
     * position, not a size.
     */
    public final int viewWidth;
    public final int viewHeight;
    public final Constraints imageSize;
    public final int imageWidth;
    public final int imageHeight;
    public final TransformationInfo orientation;
    /**
     * This value is passed into SurfaceTransformDrawer's layoutDirection parameter, which accepts
     * only 0 or 1.
     */
    public final int rotationDegrees;
    public final Insets2 scaleType;
    public final Alignment alignment;
    public final MutableState clip;

    public DrawSurfaceAction(Placeable layoutBounds, int viewWidth, int viewHeight, Constraints imageSize, int imageWidth, int imageHeight, TransformationInfo orientation, int rotationDegrees, Insets2 scaleType, Alignment alignment, MutableState clip) {
        this.layoutBounds = layoutBounds;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.imageSize = imageSize;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.orientation = orientation;
        this.rotationDegrees = rotationDegrees;
        this.scaleType = scaleType;
        this.alignment = alignment;
        this.clip = clip;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlacementScope place = (PlacementScope) obj;

        // The drawer gets the incoming constraints as its image size, and the fixed width and
        // height as its view size.
        SurfaceTransformDrawer getImageFernState = new SurfaceTransformDrawer(this.imageSize, this.imageWidth, this.imageHeight, this.orientation, this.rotationDegrees, this.scaleType, this.alignment, this.clip);
        PlacementScope.placeWithLayer(place, this.layoutBounds, this.viewWidth, this.viewHeight, getImageFernState, 4);
        return Unit.UNIT;
    }
}
