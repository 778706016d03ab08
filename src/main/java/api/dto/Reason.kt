/*
 * Required code and title, read from the capitalized JSON keys Code and Title.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Reason(
    @SerialName("Code") val code: String,
    @SerialName("Title") val title: String,
)
