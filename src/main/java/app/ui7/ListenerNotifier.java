/*
 * Turns one PupUnloadCompleteHandler call into a no-argument callback chosen by kind: 0 refreshes,
 * 1 sends ConfirmEvent, and every other kind sends DismissEvent.
 */
package app.ui7;

import app.pup.unload.ConfirmEvent;
import app.pup.unload.DismissEvent;
import app.pup.unload.PupUnloadCompleteHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ListenerNotifier implements Function0 {
    public final int kind;
    public final PupUnloadCompleteHandler listener;

    public ListenerNotifier(PupUnloadCompleteHandler pupUnloadCompleteHandler, int i) {
        this.kind = i;
        this.listener = pupUnloadCompleteHandler;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PupUnloadCompleteHandler listener = this.listener;
        // Each branch checks for a null listener first, so a callback built with null does nothing
        // and still returns Unit. For example, kind 5 with a listener sends DismissEvent.
        switch (i) {
            case 0:
                if (listener != null) {
                    listener.refresh();
                }
                break;
            case 1:
                if (listener != null) {
                    listener.sendEvent(ConfirmEvent.INSTANCE);
                }
                break;
            default:
                if (listener != null) {
                    listener.sendEvent(DismissEvent.INSTANCE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
