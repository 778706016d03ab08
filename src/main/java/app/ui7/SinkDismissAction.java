/*
 * Turns a PromptViewModel into one of three click handlers picked by branch. 0 dismisses, 1 sends
 * ConfirmEvent and any other value sends DeclineEvent, and each call returns Unit.
 */
package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.base.EventSink;
import app.prompts.ConfirmEvent;
import app.prompts.DeclineEvent;
import app.prompts.PromptViewModel;

public final class SinkDismissAction implements Function0 {
    public final int branch;
    public final PromptViewModel sink;

    public SinkDismissAction(PromptViewModel sink, int branch) {
        this.branch = branch;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                EventSink channel = this.sink;
                // Every branch checks for null first, so a handler built without a view model does
                // nothing.
                if (channel != null) {
                    channel.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EventSink channel = this.sink;
                if (channel != null) {
                    channel.send(ConfirmEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Handles 2 and every other value, negative ones included.
            default: {
                EventSink sink = this.sink;
                if (sink != null) {
                    sink.send(DeclineEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
