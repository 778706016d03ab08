/*
 * An immutable UiAction that carries one address string. Equality and the hash code come from that
 * string alone, so two instances holding the same text are equal and interchangeable as map keys.
 */
package app.address;

public final class CopyAddress extends AddressAction
{
    public final String address;
    
    public CopyAddress(final String address) {
        this.address = address;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Dereferences this.address, so a null address throws here and in hashCode.
        return this == o || (o instanceof CopyAddress && this.address.equals(((CopyAddress)o).address));
    }
    
    @Override
    public int hashCode() {
        return this.address.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CopyAddress(address=");
        sb.append(this.address);
        sb.append(")");
        return sb.toString();
    }
}
