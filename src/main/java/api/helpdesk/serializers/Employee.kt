/*
 * Serializable record of a person's umId with first and last name.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class Employee(
    val umId: String,
    val firstName: String,
    val lastName: String
)
