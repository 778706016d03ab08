/*
 * Collects HookEntry objects in an ArrayList, in the order register is called. Duplicates are
 * kept. The constructor null-checks all three arguments but does not store the classifier. The
 * list is not synchronized, so concurrent calls to register need outside coordination.
 */
package app.plugin;

import java.util.ArrayList;

import xo.i_2;

import app.config3.b_2;

public final class HookRegistry {
    public final b_2 scope;
    public final Object context;
    public final ArrayList hooks;
    public final cy.a_2 state;

    public HookRegistry(fo.a_2 classifier, b_2 payload, Object defaultValue) {
        classifier.getClass();
        payload.getClass();
        defaultValue.getClass();
        this.scope = payload;
        this.context = defaultValue;
        ArrayList arrayList = new ArrayList();
        this.hooks = arrayList;
        this.state = new cy.a_2(2);
    }

    public final void register(Interceptor interceptor, i_2 hook) {
        interceptor.getClass();
        HookEntry hookEntry = new HookEntry(interceptor, hook);
        this.hooks.add(hookEntry);
    }
}
