/*
 * Adapts one-argument UI callbacks to PhotoDocumentsViewModel events, with the event picked by a
 * case index fixed at construction. Case 0 ignores the value of its Boolean argument and sends
 * ShowDocumentsEvent, and every other index wraps its DocumentType2 argument in a
 * DocumentSlotClick.
 */
package app.ui7;

import app.order.request.DocumentType2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import registration.photo.DocumentSlotClick;
import registration.photo.PhotoDocumentsViewModel;
import registration.photo.ShowDocumentsEvent;

public final class ActionHandler2 implements Function1 {
    public final int caseIndex;

    public final PhotoDocumentsViewModel callback;

    public ActionHandler2(final PhotoDocumentsViewModel callback, final int n) {
        this.caseIndex = n;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.caseIndex) {
            default: {
                // The cast throws ClassCastException for an argument of another type, and getClass
                // throws NullPointerException for null, so a bad argument fails before any event
                // is sent.
                final DocumentType2 documentType2 = (DocumentType2)o;
                documentType2.getClass();
                final PhotoDocumentsViewModel callback = this.callback;
                if (callback != null) {
                    callback.sendEvent(new DocumentSlotClick(documentType2));
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ((Boolean)o).booleanValue();
                // The Boolean was unboxed only for its checks: null or a non-Boolean argument
                // throws before this point, and true and false lead to the same event.
                final PhotoDocumentsViewModel callback2 = this.callback;
                if (callback2 != null) {
                    callback2.sendEvent(ShowDocumentsEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
