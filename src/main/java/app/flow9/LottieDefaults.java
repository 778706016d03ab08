/*
 * Holds one static default, DEFAULT_SPEC, created once when the class loads.
 */
package app.flow9;

import app.pelrarel.response.LazySerializerFactory;

public abstract class LottieDefaults {
    public static final e3.v_2 DEFAULT_SPEC = new e3.v_2(new LazySerializerFactory(15));
}
