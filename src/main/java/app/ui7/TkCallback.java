/*
 * Wraps two ChatUseCase actions as a no-argument callback: selector 0 refreshes, and any other
 * value sends ChatDefaultClick.
 */
package app.ui7;

import app.assistant.task.ChatDefaultClick;
import app.assistant.task.ChatUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TkCallback implements Function0 {
    public final int selector;

    /**
     * Null is tolerated; both branches then do nothing and return Unit.
     */
    public final ChatUseCase callback;

    public TkCallback(ChatUseCase callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // The field is copied to a local before the null test, so the check and the call
                // use one reference.
                ChatUseCase ctaUseCase = callback;
                if (ctaUseCase != null) {
                    ctaUseCase.refresh();
                }
                return Unit.INSTANCE;
            default:
                ChatUseCase uiUseCase = callback;
                if (uiUseCase != null) {
                    uiUseCase.sendEvent(ChatDefaultClick.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
