/*
 * Keeps the p1_2 passed in and returns it unchanged from every invoke, ignoring scope and
 * parameters.
 */
package wb.navikit.navigation;

import app.account.model.p1_2;

public final class P1AltServiceFactory implements gp.p_2 {
    final Object instance;

    public P1AltServiceFactory(p1_2 stateFlow) {
        this.instance = stateFlow;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return instance;
    }
}
