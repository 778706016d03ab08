/*
 * Zero-argument callback that either asks the sink to refresh (kind 0) or sends it the single
 * ReloadEvent (any other kind).
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.reload.ReloadEvent;
import app.reload.ViewModelSink;
import kotlin.Unit;

public final class CompletionNotifier implements Function0 {
    public final int kind;
    public final ViewModelSink sink;

    public CompletionNotifier(ViewModelSink viewModelSink, int i) {
        this.kind = i;
        this.sink = viewModelSink;
    }

    @Override // Function0
    public final Object invoke() {
        // A null sink is allowed. Both branches then do nothing and return Unit, so callers need
        // not guard the call.
        switch (this.kind) {
            case 0:
                ViewModelSink viewModelSink = this.sink;
                if (viewModelSink != null) {
                    viewModelSink.refresh();
                }
                return Unit.INSTANCE;
            default:
                ViewModelSink viewModelSink2 = this.sink;
                if (viewModelSink2 != null) {
                    viewModelSink2.sendEvent(ReloadEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
