/*
 * Builds a callback that, when run, looks up the Country at index in Country.getEntries() and
 * sends it to the view model, wrapped as CountryChosen for kind 0 or CountryPicked for any other
 * kind.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.countrypicker.CountryPicked;
import app.countryselector.CountryChosen;
import app.model.Country;
import kotlin.Unit;

public final class RouteEventSender implements Function0 {
    public final int index;
    public final int kind;
    public final BaseViewModel listener;
    public RouteEventSender(BaseViewModel listener, int index, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.index = index;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BaseViewModel listener = this.listener;
                // With a null listener nothing is looked up, so an out-of-range index goes
                // unnoticed; otherwise get on the entries list throws IndexOutOfBoundsException
                // for such an index.
                if (listener != null) {
                    Country country = (Country) Country.getEntries().get(index);
                    CountryChosen next = new CountryChosen(country);
                    listener.sendEvent(next);
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseViewModel listener = this.listener;
                if (listener != null) {
                    Country country = (Country) Country.getEntries().get(index);
                    CountryPicked next = new CountryPicked(country);
                    listener.sendEvent(next);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
