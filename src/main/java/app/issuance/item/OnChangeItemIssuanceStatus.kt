/*
 * Carries an item id and the reject flag to apply to it.
 */
package app.issuance.item

import app.core.coroutines.UiAction

internal data class OnChangeItemIssuanceStatus(
    val id: String,
    val isReject: Boolean,
) : UiAction
