/*
 * Document screen state holding a PDF flag, an optional URL and a translated title; withUrl copies
 * it with only the URL changed.
 */
package app.document

import app.core.coroutines.ViewState
import app.locale2.TextTranslations

data class DocumentViewState(
    val isPdf: Boolean,
    val url: String?,
    val title: TextTranslations
) : ViewState {
    fun withUrl(newUrl: String): DocumentViewState {
        return copy(url = newUrl)
    }
}
