/*
 * Holds one driver record decoded from JSON, with employee_id and phone_number mapped to camelCase
 * properties; every field is nullable with a null default, and equality, hash and text form cover
 * all four fields.
 */
package app.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DriverByParam(
    val id: Long? = null,
    @SerialName("employee_id")
    val employeeId: Long? = null,
    val name: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DriverByParam) return false
        val that = other as DriverByParam
        if (this.id != that.id) return false
        if (this.employeeId != that.employeeId) return false
        if (this.name != that.name) return false
        if (this.phoneNumber != that.phoneNumber) return false
        return true
    }

    /**
     * The hash is built as result * 31 + field hash in declaration order, with null adding 0; for
     * example, only name set gives name.hashCode() * 31.
     */
    override fun hashCode(): Int {
        var result: Int = id?.hashCode() ?: 0
        result = result * 31 + (employeeId?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DriverByParam(id=" + this.id + ", employeeId=" + this.employeeId + ", name=" + this.name + ", phoneNumber=" + this.phoneNumber + ")"
    }
}
