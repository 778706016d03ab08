/*
 * Header row for a package list that pairs a translated title with its id.
 */
package app.photo3

import app.actions.ActionKind
import app.locale2.TextTranslations
import ui.state2.IssuanceItemState

data class PackageTitleItemViewState(
    val title: TextTranslations,
    override val id: String
) : IssuanceItemState {
    companion object {
        /**
         * Uses ActionKind.Rejects as the sample title text.
         */
        val DEFAULT = PackageTitleItemViewState(ActionKind.Rejects, "package_title_1")
    }
}
