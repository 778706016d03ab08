/*
 * Wraps a list and a one-argument callback into a composable body that shows them with
 * BidScreens.ShowItemList or DeliveryScreens2.showClientsList. Case index 0 uses the item list,
 * and every other value uses the clients list; the default branch and case 1 do the same thing.
 */
package app.ui7;

import app.ui.delivery.DeliveryScreens2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentBlock implements Function2 {
    /**
     * 0 selects ShowItemList, and any other value selects showClientsList.
     */
    public final int caseIndex;

    public final List feedback;

    public final Function1 customer;

    public ContentBlock(int n, int n2, final Function1 customer, final List feedback) {
        this.caseIndex = n2;
        this.feedback = feedback;
        this.customer = customer;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is cast, so a null or non-Integer value fails here. The flags
        // forwarded below are built from the constant 1 by updateChangedFlags and do not depend on
        // that argument.
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        switch (this.caseIndex) {
            default: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryScreens2.showClientsList(this.feedback, this.customer, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                final int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryScreens2.showClientsList(this.feedback, this.customer, composer, flags2);
                return Unit.INSTANCE;
            }
            case 0: {
                final int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                BidScreens.ShowItemList(this.feedback, this.customer, composer, flags3);
                return Unit.INSTANCE;
            }
        }
    }
}
