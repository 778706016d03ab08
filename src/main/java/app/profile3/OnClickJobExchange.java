/*
 * Stateless singleton UI action: equality depends only on type, hashCode is a fixed constant and
 * toString returns the class name.
 */
package app.profile3;

import app.core.coroutines.UiAction;

public final class OnClickJobExchange implements UiAction {
    public static final OnClickJobExchange INSTANCE;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other OnClickJobExchange counts as equal, since the class holds no state.
        if (!(obj instanceof OnClickJobExchange)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1674069710;
    }

    @Override
    public final String toString() {
        return "OnClickJobExchange";
    }

    static {
        OnClickJobExchange finalInstance = new OnClickJobExchange();
        INSTANCE = finalInstance;
    }
}
