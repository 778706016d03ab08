/*
 * Holds the immutable state of the photo documents screen; since every field has a default, the
 * no-argument constructor gives the initial state.
 */
package registration.photo

import app.country.select.CountrySelectorViewState
import app.core.coroutines.ViewState
import app.error2.Author
import app.error2.DefaultAuthor
import app.locale2.TextTranslations
import app.model.Country
import app.order.request.DocumentType2
import citizenship.ChooseCitizenshipState

/**
 * isCEO, chooseCitizenshipBS and countrySelector default to null, so "not set" stays distinct from
 * false or an empty value.
 */
data class PhotoDocumentsViewState(
    val title: TextTranslations? = null,
    val countryOfWork: Country? = null,
    val citizenship: Country? = null,
    val screenState: Author = DefaultAuthor,
    val isActiveButton: Boolean = false,
    val isCEO: Boolean? = null,
    val photoDocuments: Map<DocumentType2, Pair<String?, Boolean?>> = emptyMap(),
    val chooseCitizenshipBS: ChooseCitizenshipState? = null,
    val showChooseWayTakePhotoBS: Boolean = false,
    val countrySelector: CountrySelectorViewState? = null
) : ViewState
