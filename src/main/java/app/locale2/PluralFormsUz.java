/*
 * Immutable pair of Uzbek plural texts; Translations.pluralForm chooses one for quantity 1 and
 * many for all other quantities. equals and hashCode call methods on both fields, so they must be
 * non-null.
 */
package app.locale2;

public final class PluralFormsUz {
    public final String one;
    public final String many;

    public PluralFormsUz(String one, String many) {
        this.one = one;
        this.many = many;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PluralFormsUz)) {
            return false;
        } else {
            PluralFormsUz that = (PluralFormsUz)other;
            return this.one.equals(that.one) && this.many.equals(that.many);
        }
    }

    /**
     * Example: "a" and "b" give 97*31+98 = 3105.
     */
    public final int hashCode() {
        int result = 0;
        result = result * 31 + this.one.hashCode();
        return result * 31 + this.many.hashCode();
    }

    public final String toString() {
        return "ForUz(one=" + this.one + ", many=" + this.many + ")";
    }
}
