/*
 * Holds the repeat-online screen's office address, null by default, and its loading flag.
 */
package app.onlineinfo

import app.core.coroutines.ViewState

data class RepeatOnlineInfoViewState(
    val officeAddress: String? = null,
    val isLoading: Boolean = false
) : ViewState {
    override fun toString() = "RepeatOnlineInfoViewState(officeAddress=$officeAddress, isLoading=$isLoading)"
}
