/*
 * Maps a notice-dialog gesture, chosen by kind, onto NoticeViewModel and returns Unit.INSTANCE.
 * Kind 0 calls refresh, while kinds 1 and 2 send NoticeConfirm and NoticeCancel. Every other kind
 * sends NoticeDismiss. With a null view model nothing happens.
 */
package app.scanner.ui;

import app.core.coroutines.BaseViewModel;
import app.notice.NoticeCancel;
import app.notice.NoticeConfirm;
import app.notice.NoticeDismiss;
import app.notice.NoticeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SelectionCallbackAction implements Function0 {
    // Selects which screen callback invoke() runs
    public final int kind;
    /**
     * Nullable; every branch checks it.
     */
    public final NoticeViewModel callback;

    public SelectionCallbackAction(final NoticeViewModel callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // For example, kind 3 or kind 42 both reach the dismiss branch.
        switch (this.kind) {
            case 0: {
                final BaseViewModel callback = this.callback;
                if (callback != null) {
                    callback.refresh();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final BaseViewModel callback2 = this.callback;
                if (callback2 != null) {
                    callback2.sendEvent(NoticeConfirm.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final BaseViewModel callback3 = this.callback;
                if (callback3 != null) {
                    callback3.sendEvent(NoticeCancel.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                final BaseViewModel callback4 = this.callback;
                if (callback4 != null) {
                    callback4.sendEvent(NoticeDismiss.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
