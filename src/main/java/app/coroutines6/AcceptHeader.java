/*
 * A stateless singleton UI action that equals any other AcceptHeader, hashes to one fixed constant
 * and prints as "Accept", so every instance behaves like INSTANCE.
 */
package app.coroutines6;

import app.core.coroutines.UiAction;

public final class AcceptHeader implements UiAction {
    public static final AcceptHeader INSTANCE = new AcceptHeader();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcceptHeader)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 154711859;
    }

    @Override
    public final String toString() {
        return "Accept";
    }
}
