/*
 * Wraps Compose's rememberVectorPainter in a static method, so Java code holding an explicit
 * Composer can get a painter for an ImageVector.
 */
package app.ui.vector;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/** Compose ui's rememberVectorPainter(image), for the decompiled bodies (app/ui/DispatchLambda). */
public final class VectorImages {
    private VectorImages() {
    }

    public static VectorPainter rememberPainter(ImageVector image, Composer composer) {
        // The trailing 0 is the changed-bits argument; the caller's own bits are not passed on.
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}
