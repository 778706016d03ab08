package app.inject;

import app.errors.Failures;
import app.locals.LocalDefaultFactory;

import e3.i0;
import e3.s0_2;
import e3.v_2;

/**
 * Composition locals backing scope lookup; only scopeHolder is kept, the others are built for
 * their side effects alone.
 */
public abstract class ScopeAccess {
    public static final v_2 scopeHolder;

    static {
        new s0_2(new LocalDefaultFactory(26));
        new s0_2(new LocalDefaultFactory(27));
        scopeHolder = new v_2(new LocalDefaultFactory(28));
        new s0_2(new LocalDefaultFactory(29));
    }

    /**
     * Returns the cached scope, creating it on first use; a null factory result throws and drops
     * into the recovery path.
     */
    public static final xv.a_2 resolveScope(i0 composer) {
        try {
            ScopeValueHolder scopeHolder2 = (ScopeValueHolder) composer.k(scopeHolder);
            if (scopeHolder2.value == null) {
                scopeHolder2.value = scopeHolder2.factory.invoke();
            }
            Object value = scopeHolder2.value;
            if (value != null) {
                return (xv.a_2) value;
            }
            throw new IllegalStateException("Can't retrieve Koin context value. Ensure Koin is properly initialized with startKoin() or KoinApplication.");
        } catch (Exception e) {
            ScopeValueHolder scopeHolder3 = (ScopeValueHolder) composer.k(scopeHolder);
            Object resolved = scopeHolder3.factory.invoke();
            scopeHolder3.value = resolved;
            xv.a_2 scopeOrNull = (xv.a_2) resolved;
            if (scopeOrNull != null) {
                return scopeOrNull;
            }
            Failures.fail(e, "Can't get Koin scope due to error: ");
            return null;
        }
    }
}
