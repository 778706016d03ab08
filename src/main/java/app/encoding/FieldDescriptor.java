/*
 * Immutable pair of a field name and a property map keyed by class, used as a field label when
 * encoding. Two descriptors are equal exactly when both the name and the map are equal.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses the shared empty map, so withName("id") equals any other descriptor named "id" that has
     * no properties.
     */
    public static FieldDescriptor withName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    /**
     * A null name throws NullPointerException here and in hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    public final int hashCode() {
        // Name hash times 31 plus map hash; for example, a name hash of 2 and an empty map (hash
        // 0) give 62.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // Prints only the property values, not their class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
