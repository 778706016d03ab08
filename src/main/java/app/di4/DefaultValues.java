/*
 * Shared TypedKey constants, each constructed with one fixed value: the int 4, NullMarker.a,
 * Boolean.TRUE and the double 1.0.
 */
package app.di4;

import at.TypedKey;
import yb.NullMarker;

public abstract class DefaultValues {
    public static final TypedKey defaultInt = new TypedKey(4);
    public static final TypedKey defaultEmpty = new TypedKey(NullMarker.a);
    public static final TypedKey defaultTrue = new TypedKey(Boolean.TRUE);
    public static final TypedKey defaultDouble = new TypedKey(Double.valueOf(1.0d));
}
