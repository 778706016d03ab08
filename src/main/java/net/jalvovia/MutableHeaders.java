/*
 * Contract for an editable header collection: it can add one value or several under a name,
 * replace a value, clear everything, and look up names and value lists.
 */
package net.jalvovia;

import java.util.List;
import java.util.Set;

public interface MutableHeaders {
    void addValues(Iterable values, String name);

    void addValue(String name, String value);

    void clear();

    boolean contains(String name);

    boolean isEmpty();

    void setValue(String name, String value);

    Set entrySet2();

    Set names();

    boolean isCaseInsensitive();

    List getList(String name);
}
