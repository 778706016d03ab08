package app.document

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.OfferDocumentRepository
import app.launchmode.Navigator
import app.navigation3.DocumentScreen
import app.request.executeRequest

/**
 * The document screen's view model (DocumentScreen: the profile's instruction, offer agreement and
 * privacy policy). No file held it: its constructor is app/di2 ServiceFactory.2 kind 3's, its state
 * DocumentViewState. A web page is shown at its address; a PDF is first stored in the cache's pdf
 * folder (OfferDocumentRepository.loadDocument, as the kept-out SuspendActionContinuation.2 kind 6
 * loads one) and then shown from there (DocumentViewState.withUrl). A failed download ends as the
 * request runner shows it, with no document.
 */
class DocumentCardActions(
    val params: DocumentScreen,
    private val navigator: Navigator,
    private val offerDocumentRepository: OfferDocumentRepository,
) : BaseViewModel<DocumentViewState>(
    DocumentViewState(params.isPDF, params.url.takeUnless { params.isPDF }, params.title),
    "DocumentScreenStateKey",
) {
    override suspend fun onStart() {
        if (!params.isPDF || state.value.url != null) return
        executeRequest(
            request = { offerDocumentRepository.loadDocument(params.url) },
            onSuccess = { path -> updateState { withUrl(path.toString()) } },
        )
    }

    /** Back, the one action of the older generation's document screen: the screen before. */
    override suspend fun handleEvent(event: UiAction) {
        if (event is CloseDocument) navigator.popBackStack()
    }
}

/** Leaves the document screen. */
data object CloseDocument : UiAction
