/*
 * Serializable route carrying a list of office ids as Long values.
 */
package app.navigation3

import kotlinx.serialization.Serializable

@Serializable
data class ScToPupLoadingOfficeDetailScreen(
    val officesIds: List<Long>
) : BrivoDexRoute
