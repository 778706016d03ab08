/*
 * Holds three BigIntegers with c optional: equals compares c null-safely and a, b by value, and
 * hashCode XORs the three hashes, counting a null c as 0.
 */
package zu;

import java.math.BigInteger;

public final class a_2 {
    public BigInteger a;
    public BigInteger b;
    public BigInteger c;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) object;
        BigInteger ownC = this.c;
        BigInteger otherC = other.c;
        if (ownC == null ? otherC != null : !ownC.equals(otherC)) {
            return false;
        }
        // a and b must be non-null here, or equals throws NullPointerException.
        return other.b.equals(this.b) && other.a.equals(this.a);
    }

    @Override
    public final int hashCode() {
        int hash = this.b.hashCode() ^ this.a.hashCode();
        BigInteger optional = this.c;
        return hash ^ (optional == null ? 0 : optional.hashCode());
    }
}
