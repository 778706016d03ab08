/*
 * Groups a document's number, issue date and country as non-null strings with value equality.
 * Unlike the other request classes, it is not marked serializable.
 */
package app.order.request

class DocumentInfo(
    val number: String,
    val issuedAt: String,
    val country: String
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true

        other is DocumentInfo && number == other.number && issuedAt == other.issuedAt && country == other.country -> true

        else -> false
    }

    /**
     * Folds the three fields in Horner form, and the Int products wrap on overflow. Equal
     * instances give equal hashes because equals compares the same three fields.
     */
    override fun hashCode(): Int = (number.hashCode() * 31 + issuedAt.hashCode()) * 31 + country.hashCode()

    override fun toString(): String = "DocumentInfo(number=$number, issuedAt=$issuedAt, country=$country)"
}
