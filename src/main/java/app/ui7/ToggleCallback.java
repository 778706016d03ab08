package app.ui7;

import app.coroutine3.DepartureViewModel;
import ro.Unit;

/**
 * Both configs behave the same: when unchecked they refresh the view model, and when checked they
 * request focus.
 */
public final class ToggleCallback implements gp.a_2 {
  public final int config;
  public final e3.b1_2 checked;
  public final DepartureViewModel onAction;
  public final z3.n_2 focusRequester;
    public ToggleCallback(e3.b1_2 v0, DepartureViewModel v1, z3.n_2 v2, int config) {
        this.config = config;
        this.checked = v0;
        this.onAction = v1;
        this.focusRequester = v2;
    }

    @Override
    public Object invoke() {
        switch (this.config) {
            case 0:
                // The state value is unboxed here, so a null value would throw a
                // NullPointerException.
                boolean var1 = (Boolean)checked.getValue();
                if (!var1) {
                    if (onAction != null) {
                        onAction.refresh();
                    }
                } else {
                    z3.n_2.a(focusRequester);
                }
                return Unit.INSTANCE;
            default:
                var1 = (Boolean)checked.getValue();
                if (!var1) {
                    if (onAction != null) {
                        onAction.refresh();
                    }
                } else {
                    z3.n_2.a(focusRequester);
                }
                return Unit.INSTANCE;
            }
    }
}
