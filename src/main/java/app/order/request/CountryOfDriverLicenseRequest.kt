/*
 * Wraps an optional driver-license country that is serialized under the key country and compared
 * and hashed by that one value.
 */
package app.order.request

import kotlinx.serialization.Serializable

@Serializable
class CountryOfDriverLicenseRequest(
    val country: String? = null
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true

        other !is CountryOfDriverLicenseRequest -> false

        country != other.country -> false

        else -> true
    }

    /**
     * A null country hashes to 0, which agrees with equals treating two null countries as equal.
     */
    override fun hashCode(): Int = country.hashCode()

    override fun toString(): String = "CountryOfDriverLicenseRequest(country=$country)"

    companion object
}
