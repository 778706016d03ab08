/*
 * Serializable latest result of one check, holding a nullable boolean and a nullable integer value
 * with the check's id, name and type.
 */
package app.delivery.domain

import kotlinx.serialization.Serializable

@Serializable
data class LatestEvreTroCheckDomain(
    val checkId: Long,
    val checkName: String?,
    val checkType: EvreTroCheckType?,
    val valueBoolean: Boolean?,
    val integerValue: Int?,
)
