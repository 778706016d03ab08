package app.balance4

/**
 * One labelled value of a balance detail screen; a full row takes the whole width.
 */
data class InfoParam(
    val title: String,
    val value: String,
    val isFull: Boolean = false,
)
