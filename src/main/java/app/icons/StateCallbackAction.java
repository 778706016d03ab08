/*
 * Runs routeState.f() and then onAction when it is not null. Both variant values take identical
 * steps.
 */
package app.icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateCallbackAction implements Function0 {
    public final int variant;
    public final na.b_2 routeState;
    public final Function0 onAction;

    public StateCallbackAction(na.b_2 routeState, Function0 onAction, int variant) {
        this.variant = variant;
        this.routeState = routeState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    routeState.f();
                    Function0 action = this.onAction;
                    // A null onAction is skipped; f() has already run by this point.
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    routeState.f();
                    Function0 action = this.onAction;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
