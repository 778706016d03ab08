/*
 * Wraps one call to Awaiter.renderCameraPreview as a Function2 of a Composer and an Integer. It
 * stores every argument that call needs, so each invoke repeats the call with the same values.
 * Only the Composer is used; the Integer is just cast and null-checked.
 */
package app.surface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.core7.Unit;
import app.delivery.util.Awaiter;
import app.state6.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.modifier.Modifier2;
import camera.viewfinder.ImplementationMode;
import camera.viewfinder.TransformationInfo;

public final class ImageLayoutInvoker implements Function2 {

    public final int width;
    public final int height;
    public final TransformationInfo orientation;
    public final ImplementationMode transform;
    public final Modifier2 layoutScope;
    public final Function1 content;
    public final int changedFlags;

    public ImageLayoutInvoker(int width, int height, TransformationInfo orientation, ImplementationMode transform, Modifier2 layoutScope, Function1 content, int changedFlags) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.transform = transform;
        this.layoutScope = layoutScope;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The stored flags get their lowest bit set and pass through updateChangedFlags, so every
        // invoke hands renderCameraPreview the same derived flags.
        int compositionChanges = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        Awaiter.renderCameraPreview(this.width, this.height, this.orientation, this.transform, this.layoutScope, this.content, composer, compositionChanges);
        return Unit.UNIT;
    }
}
