/*
 * Holds the full argument list of one composable call and replays that call when invoked with a
 * Composer. The constructor used fixes kind, which picks between ContentLayout.renderContent and
 * BasketItemLayout.LoadUnloadStatus. Both kinds share the same generic fields, so each
 * constructor's field assignments must match the casts its case makes in invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui7.BasketItemLayout;
import app.unloading.OfficeItemDelivery;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

public final class ActionLambda4 implements Function2 {
    public final int kind; // 0 = ContentLayout.renderContent, 1 = BasketItemLayout.LoadUnloadStatus
    /**
     * These slots are reused by both kinds with different types; for example title holds a
     * ProfileRepository for kind 0 but a String status message for kind 1.
     */
    public final Object model, title, onClick, onThird;
    public final Object onFirst, onSecond;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * In the kind 0 constructor isCompact is stored in enabled and focusRequester in onThird,
     * which is where invoke reads them back.
     */
    public ActionLambda4(TicketData model, Modifier modifier, ProfileRepository vehicleState, FuelSyncManager routeInfo, Function2 expandedContent, Function2 shape, boolean isCompact, FocusRequester focusRequester, int mask) {
        this.kind = 0; this.model = model; this.modifier = modifier; this.title = vehicleState;
        this.onClick = routeInfo; this.onFirst = expandedContent; this.onSecond = shape; this.enabled = isCompact; this.onThird = focusRequester;
    }
    public ActionLambda4(Modifier modifier, OfficeItemDelivery item, String statusMessage, boolean isActionInProgress, Function0 onCancel, Function0 onStatusClick, Function0 onActionClick, Function0 onComplete, int mask) {
        this.kind = 1; this.modifier = modifier; this.model = item; this.title = statusMessage; this.enabled = isActionInProgress;
        this.onClick = onCancel; this.onFirst = onStatusClick; this.onSecond = onActionClick; this.onThird = onComplete;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only the Composer argument is read; the second argument is ignored and the changed flags
        // are rebuilt from a fixed value per kind through updateChangedFlags, 1794097 for kind 0
        // and 1 otherwise.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int $changed1 = RecomposeScopeImplKt.updateChangedFlags(1794097);
                ContentLayout.renderContent((TicketData) this.model, this.modifier, (ProfileRepository) this.title, (FuelSyncManager) this.onClick, (Function2) this.onFirst, (Function2) this.onSecond, this.enabled, (FocusRequester) this.onThird, composer, $changed1);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, though only the second constructor sets kind to 1.
            default: {
                Composer it = (Composer) arg0;
                int $changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                BasketItemLayout.LoadUnloadStatus(this.modifier, (OfficeItemDelivery) this.model, (String) this.title, this.enabled, (Function0) this.onClick, (Function0) this.onFirst, (Function0) this.onSecond, (Function0) this.onThird, it, $changed1);
                return Unit.INSTANCE;
            }
        }
    }


}
