/*
 * A WorkCommand holding one string value. Equality and hash follow that string.
 */
package app.background;

public final class Work implements WorkCommand {

    public final String value;

    public Work(String str) {
        this.value = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Work)) {
            return false;
        }
        // A null value throws NullPointerException in equals and in hashCode.
        return this.value.equals(((Work) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "Work(value=" + this.value + ")";
    }
}
