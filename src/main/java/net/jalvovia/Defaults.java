/*
 * Holds DEFAULT_FLAGS, which is zero; initializing this class also builds a case-sensitive
 * HeadersMap from ApiConstants.INSTANCE.
 */
package net.jalvovia;

import lists.ApiConstants;

public abstract class Defaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new HeadersMap(ApiConstants.INSTANCE, false);
    }
}
