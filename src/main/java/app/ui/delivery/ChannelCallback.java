/*
 * Click handler over a CartSource. When invoked, it either refreshes the source or sends it one of
 * five fixed action objects, chosen by the kind given at construction. Kinds 0 and 4 refresh.
 * Kinds 1, 2, 3 and 5 send CartSourceAction1 through CartSourceAction4 in turn. Any other kind
 * sends CartSourceAction5. A null source makes every kind do nothing, and each call returns Unit.
 */
package app.ui.delivery;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.refresh.CartSource;
import app.refresh.CartSourceAction1;
import app.refresh.CartSourceAction2;
import app.refresh.CartSourceAction3;
import app.refresh.CartSourceAction4;
import app.refresh.CartSourceAction5;

public final class ChannelCallback implements Function0 {
    public final CartSource channel;
    /**
     * Chooses the branch in invoke. Negative values and values above 5 take the CartSourceAction5
     * branch.
     */
    public final int kind;

    public ChannelCallback(
            CartSource channel,
            int i
    ) {
        this.kind = i;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0 -> {
                // With a null channel the handler does nothing and does not throw.
                if (channel != null) {
                    channel.refresh();
                }
                return Unit.INSTANCE;
            }

            case 1 -> {
                if (channel != null) {
                    channel.sendEvent(CartSourceAction1.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 2 -> {
                if (channel != null) {
                    channel.sendEvent(CartSourceAction2.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 3 -> {
                if (channel != null) {
                    channel.sendEvent(CartSourceAction3.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 4 -> {
                if (channel != null) {
                    channel.refresh();
                }
                return Unit.INSTANCE;
            }

            case 5 -> {
                if (channel != null) {
                    channel.sendEvent(CartSourceAction4.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default -> {
                if (channel != null) {
                    channel.sendEvent(CartSourceAction5.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
