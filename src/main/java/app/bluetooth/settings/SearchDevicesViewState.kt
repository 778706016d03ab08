package app.bluetooth.settings

/** A device found by the search and not saved yet. */
data class SearchDevicesViewState(
    val address: String,
    val name: String?,
)
