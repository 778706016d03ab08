/*
 * Immutable pair of Turkish plural texts; Translations.pluralForm takes one for a quantity of
 * exactly 1 and many otherwise. Both fields must be non-null for equals and hashCode to work.
 */
package app.locale2;

public final class PluralFormsTr {
    public final String one;
    public final String many;

    public PluralFormsTr(String one, String many) {
        this.one = one;
        this.many = many;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PluralFormsTr)) {
            return false;
        } else {
            PluralFormsTr that = (PluralFormsTr)other;
            return this.one.equals(that.one) && this.many.equals(that.many);
        }
    }

    /**
     * one "a" and many "b" hash to 97*31+98 = 3105.
     */
    public final int hashCode() {
        int result = 0;
        result = result * 31 + this.one.hashCode();
        return result * 31 + this.many.hashCode();
    }

    public final String toString() {
        return "ForTr(one=" + this.one + ", many=" + this.many + ")";
    }
}
