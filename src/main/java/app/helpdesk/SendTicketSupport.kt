/*
 * UI action carrying the optional category, subcategory and theme slugs and the message.
 */
package app.helpdesk

import app.core.coroutines.UiAction

data class SendTicketSupport(
    val slugCategory: String?,
    val slugSubcategory: String?,
    val slugTheme: String?,
    val message: String,
) : UiAction
