package offerpreview

import androidx.lifecycle.viewModelScope
import app.connectivity.LoadingDataSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.OfferPreviewViewState
import app.core.coroutines.UiAction
import app.fentaria.Open
import app.fentaria.Sign
import app.jallavik.OfferDocumentRepository
import app.launchmode.Navigator
import app.quatalio.flow.OfferType
import app.request.executeRequest
import app.settings.ConfigKey
import app.settings.PreferenceStore
import app.welnovan.SingOffer
import kotlinx.coroutines.launch

/**
 * The offer's preview (OfferPreviewScreen, the flow step SingOffer(PREVIEW_OFFER) the start sends
 * while the user's offer is unsigned). It loads the offer's PDF of the stored version as the
 * signing screen does (OfferDocumentRepository.loadOfferContent); Open opens it in the device's
 * viewer, Sign goes on to the offer's signing step, SingOffer(SIGN_OFFER).
 */
class OfferPreviewViewModel(
    private val navigator: Navigator,
    private val userPrefs: PreferenceStore,
    private val offerApi: OfferDocumentRepository,
    private val documentOpener: LoadingDataSource,
) : BaseViewModel<OfferPreviewViewState>(OfferPreviewViewState(), "OfferPreviewScreenStateKey"), OfferPreviewHandler {
    init {
        viewModelScope.launch {
            val offerVersion = userPrefs.getInt(ConfigKey.CURRENT_OFFER_VERSION) ?: 0
            executeRequest(
                request = { offerApi.loadOfferContent(offerVersion) },
                onSuccess = { path -> updateState { copy(isLoadOffer = false, offerPath = path.toString()) } },
                onError = { updateState { copy(isLoadOffer = false) } },
            )
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is Open -> state.value.offerPath?.let { documentOpener.load(it) }
            is Sign -> navigator.handleEffect(SingOffer(OfferType.SIGN_OFFER))
            else -> {}
        }
    }
}
