/*
 * Turns a fixed integer chosen at construction into a no-argument callback that posts one UI event
 * to a view model. Each call to invoke looks the stored index up in a switch, hands the event
 * mapped to it to sendEvent, and returns Unit; nothing is stored or changed between calls. Indices
 * 0 to 28 each have their own branch, and every other value falls through to one shared default
 * event. Distinct indices do not always mean distinct events: for example, 1 and 18 both send
 * fd0.a_2.INSTANCE.
 */
package app.ui.screens;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class ClickEventDispatcher implements Function0 {
    /**
     * Selects the branch in invoke and is fixed for the life of the object because the field is
     * final. Any value outside 0 to 28, including a negative one, selects the default event after
     * the switch.
     */
    public final int caseIndex;
    /**
     * Receives every event. It may be null, and then each branch returns without sending anything.
     */
    public final app.core.coroutines.BaseViewModel callback;

    /**
     * The view model comes first and the index second, which is the reverse of the field order
     * above.
     */
    public ClickEventDispatcher(app.core.coroutines.BaseViewModel baseViewModel, int i) {
        this.caseIndex = i;
        this.callback = baseViewModel;
    }

    @Override
    public final Object invoke() {
        // Every case returns on its own, so no case falls through into the next. Only an index
        // that matches no case reaches the code after the switch.
        switch (this.caseIndex) {
            case 0: {
                // The null check is repeated in each branch, so a missing view model makes any
                // click a no-op instead of throwing a NullPointerException from sendEvent.
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(xc0.a_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(fd0.a_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(yc0.a_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(address.c_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(yc0.c_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(yc0.SwipeRightEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(yc0.e_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(yc0.a_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(ui.loading.ErrorMarker.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                if (this.callback == null) return Unit.INSTANCE;
                // Unlike the other branches, this one builds a new event object on every call
                // instead of reusing a singleton INSTANCE.
                this.callback.sendEvent(new cancel.CrossCancel());
                return Unit.INSTANCE;
            }
            case 10: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(cancel.c_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(cancel.b_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(ed0.a_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(ed0.b_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                if (this.callback == null) return Unit.INSTANCE;
                // Sends the same event as index 12, so the two indices behave identically.
                this.callback.sendEvent(ed0.a_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(app.delivery5.a_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(cd0.a_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                if (this.callback == null) return Unit.INSTANCE;
                // Sends the same event as index 16.
                this.callback.sendEvent(cd0.a_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                if (this.callback == null) return Unit.INSTANCE;
                // Sends the same event as index 1.
                this.callback.sendEvent(fd0.a_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(app.coroutine8.f_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(app.coroutine8.q_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(app.routedetail.c_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(app.routedetail.g_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(app.delivery7.g_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(app.delivery7.p_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                if (this.callback == null) return Unit.INSTANCE;
                // Sends the same event as index 23.
                this.callback.sendEvent(app.delivery7.g_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(app.pelvelor.b_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(id0.a_2.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                if (this.callback == null) return Unit.INSTANCE;
                this.callback.sendEvent(app.routes.view.b_2.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        // Fallback for any unlisted index, such as 29 or -1. It sends kd0.a_2.INSTANCE under the
        // same null guard as the cases.
        if (this.callback == null) return Unit.INSTANCE;
        this.callback.sendEvent(kd0.a_2.INSTANCE);
        return Unit.INSTANCE;
    }
}
