/*
 * Immutable key made of an isOff flag and a string value, with equality and hashing over both.
 */
package app.background;

public final class Key2 {
    public final boolean isOff;

    public final String value;

    public Key2(boolean isOff, String value) {
        this.isOff = isOff;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Key2)) {
            return false;
        }
        Key2 key2 = (Key2) obj;
        // The flag is checked first. A null value throws NullPointerException in equals and
        // hashCode.
        return this.isOff == key2.isOff && this.value.equals(key2.value);
    }

    public int hashCode() {
        // Equals 31 times the Boolean hash of isOff (1231 or 1237), plus the hash of value.
        return this.value.hashCode() + (Boolean.hashCode(this.isOff) * 31);
    }

    public String toString() {
        return "Key(isOff=" + this.isOff + ", value=" + this.value + ")";
    }
}
