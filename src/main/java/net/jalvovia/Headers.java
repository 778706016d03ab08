/*
 * Read-only mapping from header names to lists of string values; the default get, forEach and
 * hasContentEncoding are built only on getAll and entries.
 */
package net.jalvovia;

import kotlin.jvm.functions.Function2;
import lists.ListUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Headers {
    /**
     * initialize() reads Defaults.DEFAULT_FLAGS, which is assigned in a static block rather than
     * being a compile-time constant, so the read initializes Defaults.
     */
    boolean initialized = initialize();

    static boolean initialize() {
        int flags = Defaults.DEFAULT_FLAGS;

        return true;
    }

    default String get(String name) {
        List values = getAll(name);
        if (values != null) {
            // Only the first of several values is returned; a name with no entry gives null.
            return (String) ListUtils.firstOrNull(values);
        }
        return null;
    }

    default void forEach(Function2 body) {
        for (Map.Entry entry : (Set<Map.Entry>) entries()) {
            body.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    default boolean hasContentEncoding() {
        return getAll("Content-Encoding") != null;
    }

    boolean isEmpty();

    Set entries();

    Set names();

    boolean isCaseInsensitive();

    List getAll(String str);
}
