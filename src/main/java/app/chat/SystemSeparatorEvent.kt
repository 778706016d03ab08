/*
 * A separator ticket event whose load state, enable flag and preview are fixed constants.
 */
package app.chat

data class SystemSeparatorEvent(
    val message: String,
    val separatorType: TicketCloseType
): TicketEvent {
    val eventLoadingState: LoadState? = null
    val isEnable: Boolean = false
    val localPreview: String? = null
}
