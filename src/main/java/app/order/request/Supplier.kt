/*
 * Carries supplier details that kotlinx.serialization requires in full. No field has a default, so
 * decoding a JSON object that lacks any key fails. The keys are the property names as written,
 * including managerName, and status goes through the serializer of RequestStatus2.
 */
package app.order.request

import kotlinx.serialization.Serializable

/** Данные о поставщике. */
@Serializable
class Supplier(
    val address: String,
    val id: Long,
    val inn: String,
    val managerName: String,
    val name: String,
    val phone: String,
    val status: RequestStatus2
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true

        other !is Supplier -> false

        address != other.address -> false

        id != other.id -> false

        inn != other.inn -> false

        managerName != other.managerName -> false

        name != other.name -> false

        phone != other.phone -> false

        status != other.status -> false

        else -> true
    }

    /**
     * Sums each field's hash times a descending power of 31. The id hashes as a Long by folding
     * its high and low 32 bits, and the products wrap as Int arithmetic.
     */
    override fun hashCode(): Int =
        address.hashCode() * 31 * 31 * 31 * 31 * 31 * 31 + id.hashCode() * 31 * 31 * 31 * 31 * 31 +
            inn.hashCode() * 31 * 31 * 31 * 31 + managerName.hashCode() * 31 * 31 * 31 + name.hashCode() * 31 * 31 +
            phone.hashCode() * 31 + status.hashCode()

    override fun toString(): String =
        "Supplier(" +
            "address=$address, " +
            "id=$id, " +
            "inn=$inn, " +
            "managerName=$managerName, " +
            "name=$name, " +
            "phone=$phone, " +
            "status=$status" +
            ")"

    companion object
}
