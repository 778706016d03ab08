package app.ui.delivery;

import app.lorrotra.LorroTraActionA;
import app.lorrotra.LorroTraActionB;
import app.lorrotra.LorroTraViewModel;

/**
 * Click handler for the packages-return screen; kind chooses refresh or one of two events.
 */
public final class ReplyCallback implements gp.a_2 {
    public final LorroTraViewModel reply;
    public final int kind;

    public ReplyCallback(
            LorroTraViewModel reply,
            int i
    ) {
        this.kind = i;
        this.reply = reply;
    }

    @Override
    public final Object invoke() {
        // 0 refreshes, 1 sends action B, any other value sends action A.
        switch (kind) {

            case 0 -> {
                // With a null view model every kind does nothing.
                if (reply != null) {
                    reply.refresh();
                }
                return ro.b0_2.a;
            }

            case 1 -> {
                if (reply != null) {
                    reply.sendEvent(LorroTraActionB.INSTANCE);
                }
                return ro.b0_2.a;
            }

            default -> {
                if (reply != null) {
                    reply.sendEvent(LorroTraActionA.INSTANCE);
                }
                return ro.b0_2.a;
            }
        }
    }
}
