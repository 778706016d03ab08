/*
 * Wraps an optional VAT value that is serialized under the key vat, with equality and hashing over
 * that single field.
 */
package app.order.request

import kotlinx.serialization.Serializable

@Serializable
class Vat(
    val vat: String? = null
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true

        other !is Vat -> false

        vat != other.vat -> false

        else -> true
    }

    override fun hashCode(): Int = vat.hashCode()

    /**
     * The output starts with VAT rather than with the class name.
     */
    override fun toString(): String = "VAT(vat=$vat)"

    companion object
}
