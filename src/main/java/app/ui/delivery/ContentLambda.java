/*
 * Renders one of the two delivery-later sections of the selection-issues screen as a composable
 * function of a composer and its change flags. Variant 0 draws
 * DeliveryScreens.WillDeliverLaterSection and any other variant draws
 * DeliveryScreens.ConfirmDeliveryLaterBlock, both from the captured state and screen model. Each
 * branch runs only when the composer's shouldExecute check passes; otherwise it skips to the group
 * end.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import selection.issues.SelectionIssuesScreenModel;
import selection.issues.SelectionIssuesScreenState;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final SelectionIssuesScreenState state;
    public final SelectionIssuesScreenModel screenModel;

    public ContentLambda(SelectionIssuesScreenState state, SelectionIssuesScreenModel screenModel, int variant) {
        this.variant = variant;
        this.state = state;
        this.screenModel = screenModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (variant) {
            case 0:
                // (changed & 3) != 2 is false only when the low two bits are exactly 2. For
                // changed = 2 the composer alone decides whether the section runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DeliveryScreens.WillDeliverLaterSection(this.state, this.screenModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DeliveryScreens.ConfirmDeliveryLaterBlock(this.state, this.screenModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
