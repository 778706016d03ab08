/*
 * Adapts one-argument UI callbacks into events for the view model. The invoke method casts the
 * argument to the type its kind expects and wraps it in the matching event. The events cover
 * filter gate changes, problem-on-shift text input, tab switches, route removal, and empty-state
 * reports for two tabs. Unlike the zero-argument forwarders, this class does not null-check the
 * sink.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import app.eldaRo.ChangeProblemOnShiftInputValue;
import app.eldaRo.ChangeTabAction;
import app.eldaRo.OnClickRemoveRoute;
import app.eldaRo.OnEmptyStateShown;
import app.eldaRo.EldaRoViewModel;
import app.analytics3.TaskDetailsTab;
import app.courier.model.ReadyRoute;
import app.filter.gate.ChangeFilterGate;
import app.filter.gate.FilterGate;
import kotlin.Unit;

public final class EventDispatcher5 implements Function1 {
    public final int kind;
    public final EldaRoViewModel sink;

    public EventDispatcher5(EldaRoViewModel eldaRoViewModel, int i) {
        this.kind = i;
        this.sink = eldaRoViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // An argument of the wrong type fails with ClassCastException before any event is
                // sent.
                FilterGate filterGate = (FilterGate) obj;
                // getClass() rejects a null argument with NullPointerException, so an event is
                // never built around null.
                filterGate.getClass();
                this.sink.sendEvent(new ChangeFilterGate(filterGate));
                break;
            case 1:
                String str = (String) obj;
                str.getClass();
                this.sink.sendEvent(new ChangeProblemOnShiftInputValue(str));
                break;
            case 2:
                EldaRoViewModel eldaRoViewModel = this.sink;
                // Unboxing throws on a null Integer. The tab index itself is passed on unchecked,
                // so any range check is left to the receiver.
                int intValue = ((Integer) obj).intValue();
                eldaRoViewModel.sendEvent(new ChangeTabAction(intValue));
                break;
            case 3:
                ReadyRoute readyRoute = (ReadyRoute) obj;
                readyRoute.getClass();
                this.sink.sendEvent(new OnClickRemoveRoute(readyRoute));
                break;
            case 4:
                EldaRoViewModel eldaRoViewModel2 = this.sink;
                // Kind 4 and the default branch send the same event and differ only in the tab.
                // This branch uses ROUTES_TAB and the default uses REQUESTS_TAB, each paired with
                // the string argument.
                TaskDetailsTab taskDetailsTab = TaskDetailsTab.ROUTES_TAB;
                String str2 = (String) obj;
                str2.getClass();
                eldaRoViewModel2.sendEvent(new OnEmptyStateShown(taskDetailsTab, str2));
                break;
            default:
                EldaRoViewModel eldaRoViewModel3 = this.sink;
                TaskDetailsTab taskDetailsTab2 = TaskDetailsTab.REQUESTS_TAB;
                String str3 = (String) obj;
                str3.getClass();
                eldaRoViewModel3.sendEvent(new OnEmptyStateShown(taskDetailsTab2, str3));
                break;
        }
        return Unit.INSTANCE;
    }
}
