package app.chat

data class SystemSeparatorEvent(
    val message: String,
    val separatorType: TicketCloseType
): TicketEvent {
    /**
     * Separators carry no loading state or preview and are never enabled for interaction.
     */
    override val eventLoadingState: LoadState? = null
    override val isEnable: Boolean = false
    override val localPreview: String? = null
}
