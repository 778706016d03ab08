/*
 * A two-argument Compose content callback that draws one of two auth-code screens with the same
 * state and view model. The constructor used fixes the mode: the three-argument form draws
 * CodeNotReceivedSheet, and the four-argument form draws CodeEntryScreen.
 */
package app.ui7;

import app.auth2.AuthCodeViewState;
import androidx.compose.runtime.Composer;
import app.core.coroutines.BaseViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackInvoker implements Function2 {
    public final int mode;
    public final AuthCodeViewState state;
    public final BaseViewModel callbacks;
    public final int requestCode;

    public ComposeCallbackInvoker(AuthCodeViewState state, BaseViewModel callbacks, int requestCode) {
        this.mode = 0;
        this.state = state;
        this.callbacks = callbacks;
        this.requestCode = requestCode;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int module = this.mode;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        switch (module) {
            case 0:
                 {
                    // Sets the lowest bit before normalising through updateChangedFlags; for
                    // example, a stored 6 becomes 7.
                    int requestCodePlus = RecomposeScopeImplKt.updateChangedFlags(this.requestCode | 1);
                    AppScreensKt.CodeNotReceivedSheet(this.state, this.callbacks, composer2, requestCodePlus);
                    break;
                }
            default:
                 {
                    // This mode uses a fixed flag of 1 and passes the stored value as the extra
                    // last argument instead.
                    int requestCodePlus2 = RecomposeScopeImplKt.updateChangedFlags(1);
                    AppScreensKt.CodeEntryScreen(this.state, this.callbacks, composer2, requestCodePlus2, this.requestCode);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ComposeCallbackInvoker(AuthCodeViewState state, BaseViewModel callbacks, int flags, int requestCode) {
        this.mode = 1;
        this.state = state;
        this.callbacks = callbacks;
        this.requestCode = requestCode;
    }
}
