/*
 * Holds one check's answer for a creation request; both the selection flag and the quantity may be
 * null.
 */
package app.delivery.domain

data class CreateEvreTroCheckDomain(
    val checkId: Long,
    val isSelected: Boolean?,
    val selectedQuantity: Int?,
)
