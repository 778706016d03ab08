/*
 * Action that reads a boolean MutableState. When the state holds false it calls refresh on the
 * departure view model if that is non-null, and when it holds true it clears focus through the
 * FocusManager. Both config branches run the same steps.
 */
package app.ui7;



import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.coroutine3.DepartureViewModel;
import kotlin.Unit;

public final class ToggleCallback implements Function0 {
  public final int config;
  public final MutableState checked;
  public final DepartureViewModel onAction;
  public final androidx.compose.ui.focus.FocusManager focusRequester;
    public ToggleCallback(MutableState v0, DepartureViewModel v1, androidx.compose.ui.focus.FocusManager v2, int config) {
        this.config = config;
        this.checked = v0;
        this.onAction = v1;
        this.focusRequester = v2;
    }

    @Override
    public Object invoke() {
        switch (this.config) {
            case 0:
                // The state must hold a non-null Boolean: a null fails on unboxing with
                // NullPointerException and any other type fails the cast.
                boolean var1 = (Boolean)checked.getValue();
                if (!var1) {
                    if (onAction != null) {
                        onAction.refresh();
                    }
                } else {
                    // Passes false as the force argument. Unlike onAction, focusRequester is not
                    // null-checked.
                    focusRequester.clearFocus(false);
                }
                return Unit.INSTANCE;
            default:
                var1 = (Boolean)checked.getValue();
                if (!var1) {
                    if (onAction != null) {
                        onAction.refresh();
                    }
                } else {
                    focusRequester.clearFocus(false);
                }
                return Unit.INSTANCE;
            }
    }
}
