/*
 * A serializable list item for a refuel prompt with a required title, optional subtitle text or
 * list, optional info texts and a button flag.
 */
package app.refuel

import app.core.coroutines.Item
import app.locale2.TextTranslations
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class NeedToRefuelInfo(
    @Required
    override val id: String = 1.toString(),
    val title: TextTranslations,
    val subTitle: String? = null,
    val subTitleList: List<String>? = null,
    val infoTitle: TextTranslations? = null,
    val infoSubtitle: TextTranslations? = null,
    val shouldShowButton: Boolean,
) : Item {
    /**
     * Prints all seven fields like a data-class toString, but under the name
     * NeedToRefuelInfoViewState.
     */
    override fun toString(): String {
        return "NeedToRefuelInfoViewState(" +
            "id=$id, " +
            "title=$title, " +
            "subTitle=$subTitle, " +
            "subTitleList=$subTitleList, " +
            "infoTitle=$infoTitle, " +
            "infoSubtitle=$infoSubtitle, " +
            "shouldShowButton=$shouldShowButton)"
    }
}
