/*
 * Serializable photo screen route; the empty constructor fills in a fixed result key and file
 * name.
 */
package scanner.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PhotoScreen(
    val forResultViewModelKey: String,
    val fileName: String
) : ScannerNavRoute {
    constructor() : this("CreateTicketScreenStateKey", "support_ticket_photo.jpg")
}
