/*
 * Binds a view model and one PartnershipItemView into a no-argument callback. Kind 0 sends
 * GoToPartnershipDetail with the item, and any other kind sends CopyPhone with the item's phone.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import partnerships.CopyPhone;
import partnerships.GoToPartnershipDetail;
import partnerships.PartnershipItemView;
import kotlin.Unit;

public final class ProviderCallback implements Function0 {
    public final int kind;
    public final BaseViewModel callback;
    public final PartnershipItemView payload;

    public ProviderCallback(BaseViewModel callback, PartnershipItemView state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BaseViewModel reorder = callback;
                if (reorder != null) {
                    reorder.sendEvent(new GoToPartnershipDetail(payload));
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel route = callback;
                if (route != null) {
                    // getPhone is read only when invoke runs and only if the view model is
                    // non-null; a null payload throws NullPointerException at that point.
                    route.sendEvent(new CopyPhone(payload.getPhone()));
                }
                return Unit.INSTANCE;
        }
    }
}
