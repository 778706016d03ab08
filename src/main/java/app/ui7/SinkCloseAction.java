/*
 * Turns a NoticeViewModel into a click handler. Branch 0 calls dismiss on it, any other branch
 * sends AcceptEvent, and every call returns Unit.
 */
package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.base.EventSink;
import app.notices.AcceptEvent;
import app.notices.NoticeViewModel;

public final class SinkCloseAction implements Function0 {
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
                // A null view model skips the call in either branch, and the handler still returns
                // Unit.
                if (sink != null) {
                    sink.dismiss();
                }
                return Unit.INSTANCE;
            default:
                EventSink sink2 = this.sink;
                if (sink2 != null) {
                    sink2.send(AcceptEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
