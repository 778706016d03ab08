/*
 * Pairs an office id and address with its ClaimsCategory icon.
 */
package app.transport3

import app.claims.ClaimsCategory

internal data class ShortOffice(val id: String, val address: String, val icon: ClaimsCategory)
