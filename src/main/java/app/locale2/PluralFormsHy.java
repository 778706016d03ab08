/*
 * Immutable pair of Armenian plural texts; Translations.pluralForm takes one for a quantity of
 * exactly 1 and many otherwise. Both fields must be non-null, because equals and hashCode call
 * methods on them.
 */
package app.locale2;

public final class PluralFormsHy {
    public final String one;
    public final String many;

    public PluralFormsHy(String one, String many) {
        this.one = one;
        this.many = many;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PluralFormsHy)) {
            return false;
        } else {
            PluralFormsHy that = (PluralFormsHy)other;
            return this.one.equals(that.one) && this.many.equals(that.many);
        }
    }

    /**
     * Starting from 0, the result is one.hashCode()*31 + many.hashCode(); "a" and "b" give 3105.
     */
    public final int hashCode() {
        int result = 0;
        result = result * 31 + this.one.hashCode();
        return result * 31 + this.many.hashCode();
    }

    public final String toString() {
        return "ForHy(one=" + this.one + ", many=" + this.many + ")";
    }
}
