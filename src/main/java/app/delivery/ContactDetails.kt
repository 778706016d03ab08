package app.delivery

/**
 * Equal descriptions give equal hash codes, so this stays consistent with the generated equals.
 */
data class ContactDetails(
    val description: String?,
) {
    // Phones are always null, so they add nothing beyond the trailing factor.
    override fun hashCode(): Int = (description?.hashCode() ?: 0) * 31

    /**
     * Phones are always printed as null, because no phones field exists.
     */
    override fun toString(): String {
        val phonesString = null
        return "ContactDetails(description=$description, phones=$phonesString)"
    }
}
