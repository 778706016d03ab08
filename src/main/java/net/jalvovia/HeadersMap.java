/*
 * Headers implementation over a map from name to list of string values, which is case-insensitive
 * or insertion-ordered depending on a constructor flag. All data is copied in at construction and
 * only read afterwards. entries and names return unmodifiable views, and equality holds with any
 * Headers that has the same case flag and equal entries.
 */
package net.jalvovia;

import kotlin.jvm.functions.Function2;
import lists.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HeadersMap implements Headers {
    public final boolean caseInsensitive;
    public final Map values;

    public HeadersMap(Map map, boolean caseInsensitive2) {
        Map linkedHashMap;
        this.caseInsensitive = caseInsensitive2;
        // Case-insensitive instances use ModelSerializerD; otherwise a LinkedHashMap keeps names
        // in the source map's iteration order.
        if (caseInsensitive2) {
            linkedHashMap = new ModelSerializerD();
        } else {
            linkedHashMap = new LinkedHashMap();
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            // Each value list is copied into a new ArrayList, so later changes to the caller's
            // lists do not show here; an element that is not a String fails the cast.
            List destination = new ArrayList(value.size());
            int n = value.size();
            int i = 0;
            while (i < n) {
                destination.add((String) value.get(i));
                i++;
            }
            linkedHashMap.put(key, destination);
        }
        this.values = linkedHashMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Headers)) {
            return false;
        }
        Headers headers = (Headers) other;
        if (headers.isCaseInsensitive() != this.caseInsensitive) {
            return false;
        }
        // The comparison uses entry sets only, so a HeadersMap can equal another Headers
        // implementation with the same names and value lists.
        return entries().equals(headers.entries());
    }

    @Override
    public final String get(String name) {
        List values = (List) this.values.get(name);
        if (values != null) {
            return (String) ListUtils.firstOrNull(values);
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true or 1237 for false, so a case-sensitive map adds
        // 1237*961 = 1188757 to its entry-set hash.
        return (Boolean.hashCode(this.caseInsensitive) * 31 * 31 + entries().hashCode());
    }

    @Override
    public final boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public final Set entries() {
        Set entrySet = this.values.entrySet();
        return Collections.unmodifiableSet(entrySet);
    }

    @Override
    public final Set names() {
        Set keySet = this.values.keySet();
        return Collections.unmodifiableSet(keySet);
    }

    @Override
    public final boolean isCaseInsensitive() {
        return this.caseInsensitive;
    }

    @Override
    public String toString() {
        return "StringValues(case=" + (!this.caseInsensitive) + ") " + entries();
    }

    @Override
    public final List getAll(String name) {
        return (List) this.values.get(name);
    }

    @Override
    public final void forEach(Function2 body) {
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            body.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    @Override
    public final boolean hasContentEncoding() {
        List values = (List) this.values.get("Content-Encoding");
        // True exactly when some value list is stored under the name Content-Encoding, including
        // an empty list.
        return (values != null ? true : null) != null;
    }
}
