// Stand-in: the image loader the app's R8 image bodies call (app/ui/DispatchLambda), in the manner of
// Kamel (a Compose image loader; not served here, and the tree holds none of it). Names as the tree gives them.

package app.image.view;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import app.image.state.ImageState;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Java entry to ImageStateView, in the call form of the R8 image body (explicit composer). */
public final class ImageViews {
    private ImageViews() {
    }

    /** [onLoading] and [onFailure] are composable BoxScope lambdas of the progress and of the error, or null. */
    @SuppressWarnings("unchecked")
    public static void show(ImageState state, Modifier modifier, String contentDescription, ContentScale contentScale,
            float minHeight, Object onLoading, Object onFailure, Composer composer, int changed) {
        ImageStateViewKt.ImageStateView(state, modifier, contentDescription, contentScale, minHeight,
                (Function4<BoxScope, Float, Composer, Integer, Unit>) onLoading,
                (Function4<BoxScope, Throwable, Composer, Integer, Unit>) onFailure, composer, changed);
    }
}
