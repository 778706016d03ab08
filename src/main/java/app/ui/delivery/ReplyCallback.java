/*
 * No-argument click handler over a LorroTraViewModel. Kind 0 refreshes it, kind 1 sends
 * LorroTraActionB, and any other kind sends LorroTraActionA. A null view model makes every kind do
 * nothing, and each call returns Unit.
 */
package app.ui.delivery;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.lorrotra.LorroTraActionA;
import app.lorrotra.LorroTraActionB;
import app.lorrotra.LorroTraViewModel;

public final class ReplyCallback implements Function0 {
    public final LorroTraViewModel reply;
    /**
     * Any value other than 0 or 1, including negatives, takes the LorroTraActionA branch.
     */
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
        switch (kind) {

            case 0 -> {
                if (reply != null) {
                    reply.refresh();
                }
                return Unit.INSTANCE;
            }

            case 1 -> {
                if (reply != null) {
                    reply.sendEvent(LorroTraActionB.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            default -> {
                if (reply != null) {
                    reply.sendEvent(LorroTraActionA.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
