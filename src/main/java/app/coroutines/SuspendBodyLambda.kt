package app.coroutines

import app.activity.Course
import app.activity.FormOfActivityViewState
import app.core.coroutines.BaseViewModel
import app.core.coroutines.ViewState
import app.filter2.FilterDetailsCoroutine
import app.locale.PluralRule
import app.locale2.SingleTextTranslations
import app.model.ParticipantType
import app.model3.Vat
import app.offer.OfferFileSaveViewModel
import app.paging.AutoDebitScreenState
import app.request.executeRequest
import app.settings.ConfigKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Suspend bodies of the scope chosen by [kind]; [owner] is what they close over. Kind 8 is the
 * profile's offer screen's load (OfferFileSaveViewModel starts it when made): the offer's PDF of
 * the version the start stored (CURRENT_OFFER_VERSION, as the offer's signing screen reads it) into
 * the cache, then the screen's state with its path; on failure the loading ends without a path (the
 * request runner shows the error). Kind 17 is the auto-debit list's start (AutoDebitScreenState).
 * Kind 26 is the form of activity's start (Course). The other kinds (package details, a map
 * animation) name classes not in the build.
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
            17 -> {
                // The auto-debit list's start (guess: no file holds this body). Each second the
                // loaded debits' time left goes down by a second; one that runs out becomes the
                // "debiting" key. Meanwhile the user's country of work goes into the state.
                val viewModel = owner as AutoDebitScreenState
                scope.launch {
                    while (true) {
                        delay(1000L)
                        for (id in viewModel.pendingDebits.keys.toList()) {
                            val ms = (viewModel.pendingDebits[id] as? String)?.toLongOrNull() ?: continue
                            viewModel.pendingDebits[id] = if (ms > 1000L) (ms - 1000L).toString() else PluralRule.Debiting.name
                        }
                    }
                }
                viewModel.scope.observeLocations().collectLatest { user ->
                    @Suppress("UNCHECKED_CAST")
                    viewModel.updateState(FilterDetailsCoroutine(user, null, 1) as suspend ViewState.() -> ViewState)
                }
            }
            26 -> {
                // The form of activity's start (Course; guess: no file holds this body). It reads the
                // stored account once, as the personal data does: the company's name after its legal
                // form, the VAT the account keeps (only its value is stored: it serves as the name
                // too), the INN. Only a self-employed supplier cannot change the VAT, as on the
                // personal data's VAT row.
                val viewModel = owner as Course
                val user = viewModel.effectHandler.getLocations()
                val legalForm = user?.status?.userType?.legalType
                @Suppress("UNCHECKED_CAST")
                (viewModel as BaseViewModel<FormOfActivityViewState>).updateState {
                    copy(
                        companyNameAndLegalType = SingleTextTranslations(listOfNotNull(legalForm?.name, user?.companyName?.name).joinToString(" ")),
                        vat = user?.vat?.let { Vat(it, it) },
                        isEnableChangeVat = user?.userType != ParticipantType.SUPPLIER_SELF_EMPLOYED,
                        inn = user?.inn.orEmpty(),
                    )
                }
            }
            else -> throw IllegalStateException("SuspendBodyLambda kind $kind is not in the build")
        }
    }
}
