/*
 * Adapts a two-argument function call into a composable call on OffersScreensKt. It passes the
 * held NotificationEventsEffects, the Composer taken from the first argument and the changed flags
 * from updateChangedFlags(1). The second argument is ignored and every call returns Unit.
 */
package app.ui7;



import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.newsfeed.NotificationEventsEffects;
import kotlin.Unit;

public final class ActionHandler implements Function2 {

    public final NotificationEventsEffects target;

    /**
     * Only kind2 becomes the branch selector; the kind argument is not stored.
     */
    public ActionHandler(NotificationEventsEffects target, int kind, int kind2) {
        this.kind = kind2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 draws TechnicalErrorContent; any other value, negatives included, draws
        // EventsEmptyState.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;

                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                OffersScreensKt.TechnicalErrorContent(this.target, composer, changed);
                break;
            }
            default: {
                Composer composer = (Composer) obj;

                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                OffersScreensKt.EventsEmptyState(this.target, composer, changed);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    private final int kind;
}
