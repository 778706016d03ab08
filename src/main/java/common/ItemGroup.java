/*
 * Pairs a group name with a raw entries list stored by reference; EMPTY_COUNT is a public constant
 * 0.
 */
package common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public final String name;
    public final List entries;
    public static final int EMPTY_COUNT = 0;
    public ItemGroup(String name, List entries) { this.name = name; this.entries = entries; }

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }
}
