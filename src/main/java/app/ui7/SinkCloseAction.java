package app.ui7;

import app.base.EventSink;
import app.notices.AcceptEvent;
import app.notices.NoticeViewModel;

/**
 * Branch 0 dismisses and any other branch sends AcceptEvent to the view model.
 */
public final class SinkCloseAction implements gp.a_2 {
    public final int branch;
    public final NoticeViewModel sink;

    public SinkCloseAction(NoticeViewModel sink, int branch) {
        this.branch = branch;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                EventSink sink = this.sink;
                // A null sink turns either action into a no-op.
                if (sink != null) {
                    sink.dismiss();
                }
                return ro.b0_2.a;
            default:
                EventSink sink2 = this.sink;
                if (sink2 != null) {
                    sink2.send(AcceptEvent.INSTANCE);
                }
                return ro.b0_2.a;
        }
    }
}
