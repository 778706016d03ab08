/*
 * Re-runs a composable when Compose restarts its group, using the arguments captured at the first
 * call. invoke switches on kind: kind 15 calls ReportSections.ViolationCard with the speeding view
 * state and view model, and any other kind throws. The changed mask is passed on with its lowest
 * bit set, and the defaults mask is passed as captured.
 */
package app.restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.comments.DisputableDetailSituationSpeedingViewModel;
import app.comments.DisputableDetailSituationSpeedingViewState;
import app.ui7.ReportSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of composables with a {@code $default} mask; kind 15 is the speeding violation
 * card (ReportSections.ViolationCard), restarted with its view model and the original masks.
 */
public final class GroupRestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * The changed mask captured from the original call; invoke always sets bit 0 of it before
     * passing it on.
     */
    public final int changed;
    public final int defaults;
    public final int kind;

    public GroupRestartLambda(Object first, Object second, int changed, int defaults, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 15:
                ReportSections.ViolationCard((DisputableDetailSituationSpeedingViewState) first,
                        (DisputableDetailSituationSpeedingViewModel) second, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                // Any kind other than 15 throws, so each instance must be built with kind 15 to be
                // invoked.
                throw new IllegalStateException("GroupRestartLambda kind " + kind + " stands in no file");
        }
    }
}
