/*
 * A Compose restart lambda that calls one of two composables again with the arguments it captured,
 * chosen by the index that its constructor sets. The constructor that takes location types sets
 * index 0, and the call goes to LocationContent. The constructor that takes strings and callbacks
 * sets index 3, which falls to the default branch and calls CommentSection. The seven object and
 * boolean fields are shared slots: each constructor stores its arguments in its own order, and
 * each branch casts them back to the types that constructor stored.
 */
package app.location;

import app.comments.Severity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui7.ReportSections;

public final class ComponentLambda implements Function2 {
    public final int index;
    public final Object _this;
    public final Object options;
    public final boolean showZoomButtons;
    public final Object requestConfig;
    public final Object dispatcher;
    public final Object renderMode;
    public final Object cameraMode;

    /**
     * Report-section constructor: value goes to _this, copy to options, email to showZoomButtons,
     * the two callbacks to requestConfig and dispatcher, onSubmit to renderMode and modifier to
     * cameraMode. The default branch reads them back with the same mapping.
     */
    public ComponentLambda(String value, String copy, boolean email, Function1 onTitleChange, Function1 onBodyChange, Severity onSubmit, Modifier modifier, int i) {
        this.index = 3;
        this._this = value;
        this.options = copy;
        this.showZoomButtons = email;
        this.requestConfig = onTitleChange;
        this.dispatcher = onBodyChange;
        this.renderMode = onSubmit;
        this.cameraMode = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any index other than 0 takes the default branch, so another variant would need its own
        // case placed before default.
        switch (this.index) {
            case 0:
                LocationStyle component = (LocationStyle) this._this;
                LocationRequestProperties locationRequest = (LocationRequestProperties) this.options;
                WbLocationEngine updateDispatcher = (WbLocationEngine) this.requestConfig;
                RenderMode mode = (RenderMode) this.dispatcher;
                TrackingMode camera = (TrackingMode) this.renderMode;
                GpsButtonOptions recomposeNotifier = (GpsButtonOptions) this.cameraMode;
                boolean useStaleState = this.showZoomButtons;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The changed flags come from a fixed constant rather than from p2, so every
                // restart passes the same flags to LocationContent.
                int k = RecomposeScopeImplKt.updateChangedFlags(2297921);
                LocationComposablesKt.LocationContent(useStaleState, component, locationRequest, updateDispatcher, mode, camera, recomposeNotifier, composer, k);
                return Unit.INSTANCE;
            default:
                String email1 = (String) this._this;
                String s = (String) this.options;
                Function1 titleCallback = (Function1) this.requestConfig;
                Function1 function1 = (Function1) this.dispatcher;
                Severity severity = (Severity) this.renderMode;
                Modifier m2 = (Modifier) this.cameraMode;
                boolean isCommentAction = this.showZoomButtons;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                // As in case 0, the flags are a fixed constant, here 1, and p2 is not used.
                int k3 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The boolean from the showZoomButtons slot becomes CommentSection's third
                // argument, after the two strings.
                ReportSections.CommentSection(email1, s, isCommentAction, titleCallback, function1, severity, m2, composer3, k3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Location constructor: the fields are filled in the order that the case 0 branch casts them.
     * Changing one side without the other causes a ClassCastException at recomposition.
     */
    public ComponentLambda(boolean showZoomButtons, LocationStyle options, LocationRequestProperties requestConfig, WbLocationEngine dispatcher, RenderMode renderMode, TrackingMode cameraMode, GpsButtonOptions notifyRecompose, int border) {
        this.index = 0;
        this.showZoomButtons = showZoomButtons;
        this._this = options;
        this.options = requestConfig;
        this.requestConfig = dispatcher;
        this.dispatcher = renderMode;
        this.renderMode = cameraMode;
        this.cameraMode = notifyRecompose;
    }
}
