/*
 * Immutable value holding a receiver, an owner class, a name, a signature, an arity and flag bits
 * split into a boolean and a remainder. Equality and the hash code both cover all seven fields.
 * toString goes to the shared factory in a0_2.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

import app.hashing.HashCodes;

public class a_2 implements j_2, Serializable {
    public final Object a;
    public final Class b;
    public final String c;
    public final String d;
    public final boolean e;
    public final int f;
    public final int g;

    public a_2(int arity, Class owner, String name, String signature, int flags) {
        // Fills in c_2.NO_RECEIVER as the receiver and reorders the arguments to match the full
        // constructor.
        this(arity, flags, owner, c_2.NO_RECEIVER, name, signature);
    }

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.a = receiver;
        this.b = owner;
        this.c = name;
        this.d = signature;
        // the lowest bit is kept as a boolean, the remaining bits as flags
        this.e = (flags & 1) == 1;
        this.f = arity;
        // For example, flags = 5 gives e = true and g = 2, since 5 >> 1 is 2.
        this.g = flags >> 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof a_2)) return false;

        a_2 that = (a_2) o;

        // The primitive fields are compared before the object fields, and name and signature are
        // compared with String.equals.
        return e == that.e &&
                f == that.f &&
                g == that.g &&
                n_2.a(a, that.a) &&
                n_2.a(b, that.b) &&
                c.equals(that.c) &&
                d.equals(that.d);
    }

    @Override
    public final int getArity() {
        return f;
    }

    @Override
    public final int hashCode() {
        int result = (a != null ? a.hashCode() : 0) * 31;
        result = HashCodes.combine((result + (b != null ? b.hashCode() : 0)) * 31, 31, c);
        result = HashCodes.combine(result, 31, d);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and each further
        // field is folded in with a multiplier of 31.
        return ((result + (e ? 1231 : 1237)) * 31 + f) * 31 + g;
    }

    @Override
    public final String toString() {
        return a0_2.a.i(this);
    }
}
