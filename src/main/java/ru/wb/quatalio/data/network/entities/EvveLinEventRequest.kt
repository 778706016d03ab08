/*
 * Serializable request body carrying a single message string for sending.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class EvveLinEventRequest(val message: String)
