/*
 * Forwards a single value to a TabsLoadingViewModel as an event. Kind 0 wraps a query string in
 * OnQueryText, and every other kind wraps an integer in SetScreenMode.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import app.core.coroutines.BaseViewModel;
import app.flow10.OnQueryText;
import app.flow10.SetScreenMode;
import app.flow10.TabsLoadingViewModel;
import kotlin.Unit;

public final class ValueForwarder implements Function1 {

    public final int kind;
    public final TabsLoadingViewModel callback;

    public ValueForwarder(TabsLoadingViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                String query = (String) input;
                // Throws NullPointerException on a null query before anything is sent.
                query.getClass();
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new OnQueryText(query));
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing fails with NullPointerException if the input is null, and a non-Integer
                // input fails the cast.
                int screenMode = (Integer) input;
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new SetScreenMode(screenMode));
                return Unit.INSTANCE;
            }
        }
    }
}
