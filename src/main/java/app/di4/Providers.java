/*
 * Shared defaults: the fallback DefaultComponentFactory and a TypedKey built with b0_2.a.
 */
package app.di4;

import at.TypedKey;
import ro.b0_2;

public abstract class Providers {
    public static final DefaultComponentFactory factory = new DefaultComponentFactory();
    public static final TypedKey key = new TypedKey(b0_2.a);
}
