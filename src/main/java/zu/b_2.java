/*
 * Holds three BigIntegers plus a c_2 in final fields; equality and hashing use only a, b and c,
 * never d.
 */
package zu;

import java.math.BigInteger;

public final class b_2 {
    public final BigInteger a;
    public final BigInteger c;
    public final BigInteger b;
    public final c_2 d;

    public b_2(BigInteger first, BigInteger second, BigInteger third, c_2 params) {
        // Arguments are not stored in order: first goes to c, second to b, third to a.
        this.a = third;
        this.c = first;
        this.b = second;
        this.d = params;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) object;
        return other.c.equals(this.c) && other.b.equals(this.b) && other.a.equals(this.a);
    }

    @Override
    public final int hashCode() {
        return this.c.hashCode() ^ this.b.hashCode() ^ this.a.hashCode();
    }
}
