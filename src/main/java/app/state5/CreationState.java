package app.state5;

import yo.a_2;
import yo.b_2;

public enum CreationState {
    CREATING,
    CREATED,
    DENIED;

    /**
     * Wraps the result of values() once at class load, in declaration order.
     */
    private static final a_2 $ENTRIES = new b_2(values());
}
