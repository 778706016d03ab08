/*
 * Renders one of two speeding-violation report sections as a Compose content lambda, choosing
 * which by caseId and using the view state and Modifier captured at construction. invoke casts its
 * first argument to the Composer, ignores the second and returns Unit. Any case other than 11 or
 * 12 throws.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.comments.SpeedingViolationAttachmentViewState;
import app.comments.SpeedingViolationDetailsViewState;
import app.ui7.ReportSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerContentLambda implements Function2 {
    /**
     * Picks the body that invoke runs; only 11 and 12 are handled.
     */
    public final int caseId;
    /**
     * Cast to the view-state type of the chosen case, so it must match caseId or invoke fails with
     * a ClassCastException.
     */
    public final Object first;
    public final Object second;

    // the third argument is not used
    public PlayerContentLambda(Object first, Object second, int ignored, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseId) {
            case 11:
                {
                    SpeedingViolationDetailsViewState viewState = (SpeedingViolationDetailsViewState) this.first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) p0;
                    // The section is drawn with the composer taken from p0; p1 is never read.
                    ReportSections.DetailsSection(viewState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 12:
                {
                    SpeedingViolationAttachmentViewState viewState = (SpeedingViolationAttachmentViewState) this.first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) p0;
                    ReportSections.AttachmentPreview(viewState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                throw new IllegalStateException("PlayerContentLambda caseId " + this.caseId + " waits in PlayerContentLambda.2.java");
        }
        return Unit.INSTANCE;
    }
}
