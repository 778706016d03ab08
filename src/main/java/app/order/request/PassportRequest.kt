/*
 * Describes passport data for serialization, with every field optional and snake_case keys on the
 * multi-word names. Equality, hashing and toString each cover all ten fields in declaration order.
 * A field added to the constructor must therefore be added to all three methods so that equal
 * objects keep hashing alike.
 */
package app.order.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PassportRequest(
    val name: String? = null,
    @SerialName("middle_name")
    val middleName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    val number: String? = null,
    @SerialName("birth_date")
    val birthDate: String? = null,
    @SerialName("issued_at")
    val issuedAt: String? = null,
    @SerialName("issued_by")
    val issuedBy: String? = null,
    val registration: String? = null,
    val sex: String? = null,
    @SerialName("place_of_birth")
    val placeOfBirth: String? = null
) {
    /**
     * Short-circuits on the first field that differs. Null equals null, so two empty requests are
     * equal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true

        other !is PassportRequest -> false

        name != other.name -> false

        middleName != other.middleName -> false

        lastName != other.lastName -> false

        number != other.number -> false

        birthDate != other.birthDate -> false

        issuedAt != other.issuedAt -> false

        issuedBy != other.issuedBy -> false

        registration != other.registration -> false

        sex != other.sex -> false

        placeOfBirth != other.placeOfBirth -> false

        else -> true
    }

    /**
     * Folds the fields as result * 31 + field hash, with a null field giving 0. For example, a
     * null name and a middleName of "A" start at 0 * 31 + "A".hashCode() = 65.
     */
    override fun hashCode(): Int {
        var result = name.hashCode() * 31 + middleName.hashCode()
        result = result * 31 + lastName.hashCode()
        result = result * 31 + number.hashCode()
        result = result * 31 + birthDate.hashCode()
        result = result * 31 + issuedAt.hashCode()
        result = result * 31 + issuedBy.hashCode()
        result = result * 31 + registration.hashCode()
        result = result * 31 + sex.hashCode()
        result = result * 31 + placeOfBirth.hashCode()

        return result
    }

    /**
     * Nulls are printed as the text null, so an absent field and the string "null" look the same
     * in the output.
     */
    override fun toString(): String =
        "PassportRequest(" +
            "name=$name, " +
            "middleName=$middleName, " +
            "lastName=$lastName, " +
            "number=$number, " +
            "birthDate=$birthDate, " +
            "issuedAt=$issuedAt, " +
            "issuedBy=$issuedBy, " +
            "registration=$registration, " +
            "sex=$sex, " +
            "placeOfBirth=$placeOfBirth" +
            ")"

    companion object
}
