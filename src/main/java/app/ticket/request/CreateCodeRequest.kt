/*
 * Body holding a message and a subcategory; the property names are used as JSON keys unchanged.
 */
package app.ticket.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateCodeRequest(
    val message: String,
    val subcategory: String
)
