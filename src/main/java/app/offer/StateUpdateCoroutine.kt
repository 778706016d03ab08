/*
 * Applies one nullable string to the value passed to invoke, with caseIndex choosing the expected
 * type and the field to change. Each branch casts the value first, so a value of the wrong type
 * throws ClassCastException. Most branches return a changed copy of a view state, but index 4
 * returns a Boolean.
 */
package app.offer

import app.checkout.flow.PupToScUnloadingReserveViewState
import app.fuel2.ScToScLoadingStaffViewState
import app.faq2.FaqViewState
import app.faqsearch.buildSearchResults
import app.feedback2.SelectionCallStatusViewState
import app.flow7.ReserveViewState
import app.onlineinfo.RepeatOnlineInfoViewState
import app.photo.ScToScDocumentsViewState
import app.photo.ScToScDocumentPhoto
import app.reserve.coroutine.ScToScLoadingReserveViewState
import app.returns.ScToPupCheckReturnScanViewState
import app.suspend.PersonalDataSignViewState
import app.unloading.ScToScUnloadingViewState
import app.courier.model.ReadyRoute
import app.datetime.formatMinutesSeconds
import app.talvonia.ScToScTalvoNiaViewState
import app.request2.OperationContext
import bank.details.BankDetailsViewState
import zentador.pdf.FuelCardsPdfInstructionViewState
import zentador.selection.RouteGasStationsViewState

internal class StateUpdateCoroutine(private val caseIndex: Int, private val query: String?) {
    suspend operator fun invoke(value: Any?): Any? {
        // Indices 9 through 17 all set the bank details disclaimer, and any index not listed falls
        // through to the ReserveViewState branch.
        when(caseIndex) {
            0 -> { val b = value as OfferViewState; return b.copy(isLoadOffer = false, offerPath = query) }
            1 -> { val b = value as PupToScUnloadingReserveViewState; return b.copy(isFormEnabled = query) }
            2 -> { val b = value as PersonalDataSignViewState; return b.copy(isLoading = false, errorMessage = query) }
            // Keeps, in their order, only photos whose documentType differs from query; for
            // example, types A, B, A with query A leave only B.
            3 -> { val b = value as ScToScDocumentsViewState; val list = ArrayList<ScToScDocumentPhoto>(); for(photo in b.photos) { if(photo.documentType!=query) list.add(photo) }; return b.copy(photos = list) }
            // True when query is null or any office gate equals it, so a null query matches even a
            // route with no offices.
            4 -> { var b = value as ReadyRoute; return query == null || b.offices.any { it.gate == query } }
            5 -> { val b = value as FaqViewState; return b.copy(isSearchResultsVisible = false, searchResults = buildSearchResults(query, b.topics)) }
            // query must not be null here; a blank query hides and empties the results, while any
            // other query keeps the existing ones.
            6 -> { val b = value as FaqViewState; return b.copy(searchQuery = query, isSearchResultsVisible = !query!!.isBlank(), searchResults = if(query.isBlank()) {emptyList()} else { b.searchResults }) }
            7 -> { val b = value as RepeatOnlineInfoViewState; return b.copy(routeId = query) }
            8 -> { val b = value as ScToScLoadingReserveViewState; return b.copy(isDisclaimerExpanded = query) }
            in 9L..17L -> { var b = value as BankDetailsViewState; return b.copy(disclaimer = query) }
            18 -> { val b = value as FuelCardsPdfInstructionViewState; return b.copy(isLoading = false, cardInfo = query) }
            // Finishes the timer with a zero-length formatted footer, and a null query puts empty
            // strings in both labels.
            19 -> { val b = value as RouteGasStationsViewState; return b.copy(isLoading = false, selectedTypeLabel = query.orEmpty(), mapCountersLabel = query.orEmpty(), mapFooterText = 0L.formatMinutesSeconds(), isTimerFinished = true) }
            20 -> { val b = value as ScToScLoadingStaffViewState; return b.copy(scFullName = query) }
            // isCarLabelEmpty is true for a null or blank query, and the car error is cleared
            // either way.
            21 -> { val b = value as ScToScLoadingStaffViewState; return b.copy(carLabel = query, isCarError = false, isCarLabelEmpty = query.isNullOrBlank()) }
            22 -> { val b = value as ScToScLoadingStaffViewState; return b.copy(scFullName = query) }
            23 -> { var b = value as ScToScTalvoNiaViewState; return b.copy(isLoading = false, scanMessage = query.orEmpty(), formattedTimer = 0L.formatMinutesSeconds(), isTimerFinished = true) }
            24 -> { val b = value as ScToPupCheckReturnScanViewState; return b.copy(carNumber = query) }
            // Unlike indices 26 and 27, also switches the operation context to QR.
            25 -> { var b = value as ScToScUnloadingViewState; return b.copy(objectType = query, operationContext = OperationContext.QR) }
            26 -> { val b = value as ScToScUnloadingViewState; return b.copy(objectType = query) }
            27 -> { val b = value as ScToScUnloadingViewState; return b.copy(objectType = query) }
            // Writes the comment only when it is blank, so existing text is kept and the same
            // instance is returned.
            28 -> { val b = value as SelectionCallStatusViewState; return if(b.commentText.isBlank()) {b.copy(commentText = query.orEmpty())} else b }
            else -> { var b = value as ReserveViewState; return b.copy(carNumber = query) }
        }
    }
}
