/*
 * Turns a fixed caseIndex into one NavigatorViewModel event, so that one class can back many
 * no-argument click handlers. invoke hands that event to the stored view model's onEvent and
 * returns Unit, so every call on one instance reaches the same view model with the same kind of
 * event.
 */
package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.navigator.tsp.ActionClick;
import app.navigator.tsp.CloseClick;
import app.navigator.tsp.NavigatorViewModel;
import app.navigator.tsp.NegativeClick;
import app.navigator.tsp.PositiveClick;
import app.navigator.tsp.SetError;

// Sends a fixed event to the view model, chosen by caseIndex.
public final class EventDispatcher implements Function0 {
    /**
     * The mapping is as follows: 0 sends SetError; 1, 3, 5 and 9 send PositiveClick; 2, 4 and 8
     * send NegativeClick; 6 sends ActionClick; 7 sends CloseClick. Changing a handler's behaviour
     * means changing the index it is built with, not this switch.
     */
    public final int caseIndex;
    public final NavigatorViewModel sink;

    public EventDispatcher(NavigatorViewModel navigatorViewModel, int i) {
        this.caseIndex = i;
        this.sink = navigatorViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // This is the only case that builds a new event object on each call, with both
                // arguments null; every other case passes a shared INSTANCE.
                SetError setError = new SetError(null, null);
                NavigatorViewModel navigatorViewModel = this.sink;
                navigatorViewModel.onEvent(setError);
                return Unit.INSTANCE;
            case 1:
                NavigatorViewModel navigatorViewModel2 = this.sink;
                navigatorViewModel2.onEvent(PositiveClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                NavigatorViewModel navigatorViewModel3 = this.sink;
                navigatorViewModel3.onEvent(NegativeClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                NavigatorViewModel navigatorViewModel4 = this.sink;
                navigatorViewModel4.onEvent(PositiveClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                NavigatorViewModel navigatorViewModel5 = this.sink;
                navigatorViewModel5.onEvent(NegativeClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                NavigatorViewModel navigatorViewModel6 = this.sink;
                navigatorViewModel6.onEvent(PositiveClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                NavigatorViewModel navigatorViewModel7 = this.sink;
                navigatorViewModel7.onEvent(ActionClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                NavigatorViewModel navigatorViewModel8 = this.sink;
                navigatorViewModel8.onEvent(CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                NavigatorViewModel navigatorViewModel9 = this.sink;
                navigatorViewModel9.onEvent(NegativeClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                NavigatorViewModel navigatorViewModel10 = this.sink;
                navigatorViewModel10.onEvent(PositiveClick.INSTANCE);
                return Unit.INSTANCE;
            // Any index outside 0 to 9, negatives included, lands here. For example, caseIndex 10
            // or -1 sends NegativeClick.
            default:
                NavigatorViewModel navigatorViewModel11 = this.sink;
                navigatorViewModel11.onEvent(NegativeClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
