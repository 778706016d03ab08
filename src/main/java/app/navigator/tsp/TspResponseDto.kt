/*
 * Response body whose optional order list defaults to null when absent.
 */
package app.navigator.tsp

import kotlinx.serialization.Serializable

@Serializable
data class TspResponseDto(val order: List<Int>? = null)
