/*
 * Holds optional contact details that kotlinx.serialization reads and writes, with the listed
 * snake_case JSON keys on the renamed fields. Equality, hashing and toString all cover the four
 * fields. Every field defaults to null, so a missing key decodes to null.
 */
package app.order.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Данные о контактах. */
@Serializable
class Contacts(
    @SerialName("additional_phone")
    val additionalPhone: String? = null,
    val email: String? = null,
    @SerialName("telegram")
    val telegramNickname: String? = null,
    @SerialName("additional_name")
    val additionalName: String? = null
) {
    /**
     * Checks the fields in declaration order and returns false at the first mismatch, so two
     * instances whose fields are all null are equal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true

        other !is Contacts -> false

        additionalPhone != other.additionalPhone -> false

        email != other.email -> false

        telegramNickname != other.telegramNickname -> false

        additionalName != other.additionalName -> false

        else -> true
    }

    /**
     * Weights the fields by powers of 31 in declaration order. A null field contributes 0, so an
     * instance with all fields null hashes to 0.
     */
    override fun hashCode(): Int =
        31 * 31 * 31 * additionalPhone.hashCode() + 31 * 31 * email.hashCode() +
            31 * telegramNickname.hashCode() + additionalName.hashCode()

    override fun toString(): String =
        "Contacts(" +
            "additionalPhone=$additionalPhone, " +
            "email=$email, " +
            "telegramNickname=$telegramNickname, " +
            "additionalName=$additionalName" +
            ")"

    companion object
}
