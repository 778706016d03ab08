/*
 * Immutable pair of English plural texts: one for a quantity of exactly 1, many for every other
 * quantity, as Translations.pluralForm selects them. Equality and hashing use both fields, so
 * neither may be null.
 */
package app.locale2;

public final class PluralFormsEn {

    public final String one;
    public final String many;

    public PluralFormsEn(String one, String many) {
        this.one = one;
        this.many = many;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PluralFormsEn)) {
            return false;
        } else {
            PluralFormsEn that = (PluralFormsEn)other;
            return this.one.equals(that.one) && this.many.equals(that.many);
        }
    }

    /**
     * Example: one "a" (hash 97), many "b" (hash 98) gives 97*31+98 = 3105.
     */
    public final int hashCode() {
        int result = 0;
        result = result * 31 + this.one.hashCode();
        return result * 31 + this.many.hashCode();
    }

    public final String toString() {
        return "ForEn(one=" + this.one + ", many=" + this.many + ")";
    }
}
