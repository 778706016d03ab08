/*
 * Insertion-ordered map of typed values, either empty or filled from a TypedValues through z_2.d0.
 */
package app.di4;

import java.util.LinkedHashMap;
import so.z_2;

public final class TypedValueMap {
    public final LinkedHashMap values;

    public TypedValueMap(TypedValues typedValues) {
        this.values = z_2.d0(typedValues.values);
    }

    public TypedValueMap() {
        this.values = new LinkedHashMap();
    }
}
