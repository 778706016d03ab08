/*
 * Holds the display data for one returned item and the reason chosen for it, as an issuance list
 * item; PREVIEW gives sample values with no reason selected.
 */
package app.returns2

import app.cart.model.PackageCheckResult
import ui.state2.IssuanceItemState

data class ClientLantaRoItemViewState(
    val productName: String,
    val imageUrl: String,
    val selectedReason: PackageCheckResult?,
    override val id: String,
) : IssuanceItemState {

    companion object {
        val PREVIEW = ClientLantaRoItemViewState(
            productName = "Микроволновая печь Dexp",
            imageUrl = "https://s3-alpha-sig.figma.com/img/aed6/3693/ee33d299eca8726a95430a344c599200?Expires=1736121600&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE",
            selectedReason = null,
            id = "",
        )
    }
}
