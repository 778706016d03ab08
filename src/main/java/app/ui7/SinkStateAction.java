/*
 * Turns a StatusViewModel into one of three click handlers picked by branch. 0 sends RefreshEvent,
 * 1 calls dismiss and any other value sends a ToggleEvent built with true. Each call returns Unit
 * and does nothing when the view model is null.
 */
package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.base.EventSink;
import app.status.RefreshEvent;
import app.status.StatusViewModel;
import app.status.ToggleEvent;

public final class SinkStateAction implements Function0 {
    public final int branch;
    public final StatusViewModel sink;

    public SinkStateAction(StatusViewModel sink, int branch) {
        this.branch = branch;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                EventSink sink = this.sink;
                if (sink != null) {
                    sink.send(RefreshEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EventSink sink = this.sink;
                if (sink != null) {
                    sink.dismiss();
                }
                return Unit.INSTANCE;
            }
            default: {
                EventSink sink = this.sink;
                if (sink != null) {
                    // Builds a new ToggleEvent on every call, unlike the singleton events used by
                    // the other branch that sends one.
                    sink.send(new ToggleEvent(true));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
