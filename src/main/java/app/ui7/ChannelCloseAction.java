/*
 * Turns a ChannelViewModel into a click handler that takes no arguments. Branch 0 sends OpenEvent
 * to it, any other branch sends CloseEvent, and each call returns Unit.
 */
package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.base.EventSink;
import app.channels.ChannelViewModel;
import app.channels.CloseEvent;
import app.channels.OpenEvent;

public final class ChannelCloseAction implements Function0 {
    public final int branch;
    public final ChannelViewModel sink;

    public ChannelCloseAction(ChannelViewModel sink, int branch) {
        this.branch = branch;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                EventSink channel = this.sink;
                // A null view model makes the call a no-op that still returns Unit, and the close
                // branch behaves the same way.
                if (channel != null) {
                    channel.send(OpenEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                EventSink channel2 = this.sink;
                if (channel2 != null) {
                    channel2.send(CloseEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
