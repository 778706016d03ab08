/*
 * Wraps a CoroutinesScreenModel as a no-argument callback: kind 0 refreshes it and any other kind
 * sends CoroutinesActionD. A null model makes invoke do nothing but return Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.coroutines7.CoroutinesActionD;
import app.coroutines7.CoroutinesScreenModel;
import kotlin.Unit;

public final class ModeCallback implements Function0 {
    public final int kind;
    public final CoroutinesScreenModel callback;

    public ModeCallback(CoroutinesScreenModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so kinds 1, 2 and -1 all send the same event.
        switch (kind) {
            case 0:
                BaseViewModel toggle = callback;
                if (toggle != null) {
                    toggle.refresh();
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel policy = callback;
                if (policy != null) {
                    policy.sendEvent(CoroutinesActionD.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
