/*
 * Has the same shape as the generic passport request plus a serial field, which sits between
 * number and birthDate in equals, hashCode and toString. All eleven fields are optional strings,
 * decoded from snake_case keys where the name has two words. Missing keys become null.
 */
package app.order.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RuPassportRequest(
    val name: String? = null,
    @SerialName("middle_name") val middleName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val number: String? = null,
    val serial: String? = null,
    @SerialName("birth_date") val birthDate: String? = null,
    @SerialName("issued_at") val issuedAt: String? = null,
    @SerialName("issued_by") val issuedBy: String? = null,
    val registration: String? = null,
    val sex: String? = null,
    @SerialName("place_of_birth") val placeOfBirth: String? = null
) {
    /**
     * Returns false at the first field that differs, serial included. Two instances whose fields
     * are all null are equal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true

        other !is RuPassportRequest -> false

        name != other.name -> false

        middleName != other.middleName -> false

        lastName != other.lastName -> false

        number != other.number -> false

        serial != other.serial -> false

        birthDate != other.birthDate -> false

        issuedAt != other.issuedAt -> false

        issuedBy != other.issuedBy -> false

        registration != other.registration -> false

        sex != other.sex -> false

        placeOfBirth != other.placeOfBirth -> false

        else -> true
    }

    /**
     * Applies a Horner-style fold with multiplier 31 over the eleven fields. A null field
     * contributes 0 and Int overflow wraps, so a request with all fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode() * 31 + middleName.hashCode()
        result = result * 31 + lastName.hashCode()
        result = result * 31 + number.hashCode()
        result = result * 31 + serial.hashCode()
        result = result * 31 + birthDate.hashCode()
        result = result * 31 + issuedAt.hashCode()
        result = result * 31 + issuedBy.hashCode()
        result = result * 31 + registration.hashCode()
        result = result * 31 + sex.hashCode()
        result = result * 31 + placeOfBirth.hashCode()

        return result
    }

    /**
     * Lists the fields in the same order as the constructor.
     */
    override fun toString(): String =
        "RuPassportRequest(name=$name, middleName=$middleName, lastName=$lastName, number=$number, " +
            "serial=$serial, birthDate=$birthDate, issuedAt=$issuedAt, issuedBy=$issuedBy, " +
            "registration=$registration, sex=$sex, placeOfBirth=$placeOfBirth)"

    companion object
}
