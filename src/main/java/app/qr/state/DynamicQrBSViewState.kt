/*
 * Holds a QR bottom sheet's address, its code text, and its loading and error flags.
 */
package app.qr.state

import app.core.coroutines.ViewState

data class DynamicQrBSViewState(
    val address: String?,
    val qr: String?,
    val isLoading: Boolean,
    val isError: Boolean,
) : ViewState
