/*
 * Serializable request body with a nullable comment and a nullable list of nullable files.
 */
package app.fms.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateViolationsDisputeRequest(
    val comment: String?,
    val files: List<File?>?,
)
