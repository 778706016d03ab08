/*
 * Serializable data item implementing Item. It holds an id, a translated title, an optional
 * subtitle string or list, optional translated info texts and a required button flag. A secondary
 * constructor fixes the id, and toString prints every field under a label that differs from the
 * class name.
 */
package app.refuel2

import app.core.coroutines.Item
import app.locale2.TextTranslations
import kotlinx.serialization.Serializable

@Serializable
data class NeedToRefuelInfo(
    override val id: String,
    val title: TextTranslations,
    val subTitle: String? = null,
    val subTitleList: List<String>? = null,
    val infoTitle: TextTranslations? = null,
    val infoSubtitle: TextTranslations? = null,
    val shouldShowButton: Boolean
) : Item {

    /**
     * Fills id with the constant "1", so every instance built this way has the same id. Unlike the
     * other optional fields, infoTitle has no default here and must always be passed, even if as
     * null.
     */
    constructor(
        title: TextTranslations,
        subTitle: String? = null,
        subTitleList: List<String>? = null,
        infoTitle: TextTranslations?,
        infoSubtitle: TextTranslations? = null,
        shouldShowButton: Boolean
    ) : this(
        "1",
        title,
        subTitle,
        subTitleList,
        infoTitle,
        infoSubtitle,
        shouldShowButton
    )

    /**
     * Lists every field in declaration order, under the label NeedToRefuelInfoViewState instead of
     * the class name.
     */
    override fun toString(): String {
        return StringBuilder("NeedToRefuelInfoViewState(id=").append(id).append(", title=")
            .append(title).append(", subTitle=").append(subTitle).append(", subTitleList=")
            .append(subTitleList).append(", infoTitle=").append(infoTitle).append(", infoSubtitle=")
            .append(infoSubtitle).append(", shouldShowButton=").append(
                shouldShowButton
            ).append(")").toString()
    }
}
