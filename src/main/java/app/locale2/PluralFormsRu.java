/*
 * Immutable triple of Russian plural texts. Translations.pluralForm picks one for 1, 21 or 31, two
 * for 2 to 4, 22 or 33, and many for 0, 5 to 20, 111 and so on. All three fields must be non-null,
 * since equals and hashCode call methods on each.
 */
package app.locale2;

public final class PluralFormsRu {
    public final String one;
    public final String two;
    public final String many;

    public PluralFormsRu(String one, String two, String many) {
        this.one = one;
        this.two = two;
        this.many = many;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PluralFormsRu)) {
            return false;
        } else {
            PluralFormsRu that = (PluralFormsRu)other;
            return this.one.equals(that.one) && this.two.equals(that.two) && this.many.equals(that.many);
        }
    }

    /**
     * Folded left to right: "a", "b", "c" give (97*31+98)*31+99 = 96354, so swapping fields
     * changes the hash.
     */
    public final int hashCode() {
        int result = 0;
        result = result * 31 + this.one.hashCode();
        result = result * 31 + this.two.hashCode();
        return result * 31 + this.many.hashCode();
    }

    public final String toString() {
        return "ForRu(one=" + this.one + ", two=" + this.two + ", many=" + this.many + ")";
    }
}
