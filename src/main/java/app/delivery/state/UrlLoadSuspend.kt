/*
 * Handles an external link item in one of two ways, chosen by caseIndex. With case 0, an item with
 * an empty URL goes straight to Closeables.handleLinkItem; otherwise an action dialog is built
 * from its URL and title. Any other index always hands the item to handleLinkItem.
 */
package app.delivery.state

import actions.ClickHandler
import app.claims.ClaimsCategory
import app.locale2.TextTranslations
import app.model3.ExternalLinkItem
import app.variant.Variant
import app.network2.Closeables
import app.ui.common2.UiHelper

class UrlLoadSuspend(
    private val caseIndex: Int,
    private val request: ExternalLinkItem,
) {

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val req = request
                // With an empty URL, the item goes to the link handler with no dialog.
                if (req.getUrl().length == 0) {
                    Closeables.handleLinkItem(req)
                } else {
                    // The dialog texts are TextTranslations.Custom filled with the item's URL and
                    // title. The button click goes to a ClickHandler, not to handleLinkItem.
                    UiHelper.showActionDialog(
                        uiMode = TextTranslations.Custom.withArgs(req.getUrl()),
                        buttonText = TextTranslations.Custom.withArgs(req.getTitle()),
                        categoryOrSource = ClaimsCategory.HAND,
                        style = Variant.SECONDARY,
                        layoutMode = TextTranslations.Unload,
                        onClickListener = ClickHandler(1, null, 25),
                    )
                }
            }
            else -> {
                // Every index other than 0 skips the dialog, whatever the URL.
                val req = request
                return Closeables.handleLinkItem(req)
            }
        }
    }
}
