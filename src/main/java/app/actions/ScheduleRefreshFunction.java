/*
 * Stores the arguments of AppIcons.RouteSection so the call can be replayed as a Function2 that is
 * given a Composer.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.Country;
import app.navigation3.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScheduleRefreshFunction implements Function2 {
    public final Country status;
    public final String message;
    public final String detail;
    public final double progress;
    public final Function0 onRetry;
    public ScheduleRefreshFunction(Country status, String message, String detail, double progress, Function0 onRetry, int $changed) {
        this.status = status;
        this.message = message;
        this.detail = detail;
        this.progress = progress;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        // The changed flags come from the constant 1 run through Compose's updateChangedFlags. The
        // stored status, message, detail, progress and onRetry are passed through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AppIcons.RouteSection(this.status, this.message, this.detail, this.progress, this.onRetry, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
