package net.jalvovia;

import java.util.List;
import java.util.Set;

public interface MutableHeaders {
    void addValues(Iterable iterable, String str);

    void addValue(String str, String str2);

    void clear();

    boolean contains(String str);

    boolean isEmpty();

    void setValue(String str, String str2);

    Set entrySet2();

    Set names();

    boolean isCaseInsensitive();

    List getList(String str);
}
