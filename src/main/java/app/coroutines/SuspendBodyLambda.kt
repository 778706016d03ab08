package app.coroutines

import app.offer.OfferFileSaveViewModel
import app.request.executeRequest
import app.settings.ConfigKey
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend bodies of the scope chosen by [kind]; [owner] is what they close over. Kind 8 is the
 * profile's offer screen's load (OfferFileSaveViewModel starts it when made): the offer's PDF of
 * the version the start stored (CURRENT_OFFER_VERSION, as the offer's signing screen reads it) into
 * the cache, then the screen's state with its path; on failure the loading ends without a path (the
 * request runner shows the error). The other kinds (the auto-debit list, package details, course,
 * a map animation) name classes not in the build.
 */
class SuspendBodyLambda(val owner: Any?, val continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                val viewModel = owner as OfferFileSaveViewModel
                val version = viewModel.fileStore.getInt(ConfigKey.CURRENT_OFFER_VERSION) ?: 0
                executeRequest(
                    request = { viewModel.analytics.loadOfferContent(version) },
                    onSuccess = { path -> viewModel.updateState { copy(isLoadOffer = false, offerPath = path.toString()) } },
                    onError = { viewModel.updateState { copy(isLoadOffer = false) } },
                )
            }
            else -> throw IllegalStateException("SuspendBodyLambda kind $kind is not in the build")
        }
    }
}
