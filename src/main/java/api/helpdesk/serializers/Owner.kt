/*
 * Holds an owner's umId and first and last names as a serializable value type, whose equality and
 * hash both use all three strings.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
class Owner(
    val umId: String,
    val firstName: String,
    val lastName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Owner) return false
        if (umId != other.umId) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = umId.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        return result
    }

    override fun toString(): String {
        return "Owner(umId=$umId, firstName=$firstName, lastName=$lastName)"
    }
    /**
     * The serialization plugin adds serializer() to this companion, so callers write
     * Owner.serializer().
     */
    companion object
}
