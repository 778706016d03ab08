/*
 * Carries nullable self-employment, FNS-registration and isPartnerMileRo flags plus an inn string.
 */
package app.receipt

data class SelfEmployedStatusModel(
    val isSelfEmployed: Boolean?,
    val inn: String?,
    val isRegisteredInFNS: Boolean?,
    val isPartnerMileRo: Boolean?
)
