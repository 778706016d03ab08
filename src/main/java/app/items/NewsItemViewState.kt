/*
 * Immutable state for one news entry, identified through Item's id. It carries title, body and a
 * Long createdAt timestamp.
 */
package app.items

import app.core.coroutines.Item
import app.newsfeed.LinkIntent

data class NewsItemViewState(
    override val id: String,
    val title: String,
    val body: String,
    val createdAt: Long,
    val linkIntent: LinkIntent? = null
) : Item {
    /**
     * sample builds an entry with an empty id and omits linkIntent, so it takes the null default.
     */
    companion object {
        /**
         * Its body is joined from two literals, and the second starts with a newline.
         */
        val sample = NewsItemViewState(
            id = "",
            title = "Новокузнецк",
            body =
				"Уважаемые водители и перевозчики" +
						"\nНа складе Новокузнецк необходима помощь в вывозе товара на пвз. При достижении отличных результатов и стабильного вывоза наша команда готова сделать предложение о сотрудничестве на постоянной основе.",
            createdAt = 1731504720000L
        )
    }
}
