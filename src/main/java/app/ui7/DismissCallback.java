/*
 * Click handler that forwards to the feed view model: config 0 sends the FeedEvent singleton and
 * any other value calls refresh. With a null listener it does nothing and still returns Unit.
 */
package app.ui7;


import kotlin.jvm.functions.Function0;
import app.feed.FeedEvent;
import app.feed.PaymentWithdrawViewModel;
import kotlin.Unit;

public final class DismissCallback implements Function0 {
    /**
     * Fixed at construction, and only 0 is told apart from all other values.
     */
    public final int config;
    public final PaymentWithdrawViewModel listener;

    public DismissCallback(PaymentWithdrawViewModel feedViewModel, int config) {
        this.config = config;
        this.listener = feedViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.config) {
            case 0:
                 if (this.listener != null) {
                    this.listener.sendEvent(FeedEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                 if (this.listener != null) {
                    this.listener.refresh();
                }
                return Unit.INSTANCE;

        }
    }
}
