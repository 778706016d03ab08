/*
 * Key that pairs a non-blank name with a TypeInfo; two keys with the same name but different types
 * are distinct, even though toString shows only the name.
 */
package net.jalvovia;

import app.route.ui.StringUtils2;
import reflect.TypeInfo;
import ui.window.Log2;

public final class AttributeKey {
    public final String name;
    public final TypeInfo type;

    public AttributeKey(String name, TypeInfo type) {
        this.name = name;
        this.type = type;
        // A name that StringUtils2.isBlank accepts is reported through Log2.fail during
        // construction.
        if (!(!StringUtils2.isBlank(name))) {
            Log2.fail("Name can't be blank");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof AttributeKey)) {
                AttributeKey otherKey = (AttributeKey) other;
                if ((this.name.equals(otherKey.name)) && (this.type.equals(otherKey.type))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as name*31 + type, which stays consistent with equals comparing both fields.
        return (this.type.hashCode() + this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AttributeKey: " + this.name;
    }
}
