/*
 * Runs one profile action on the view model, chosen by flag. Flag 2 combines the user, contact
 * info, two request trackers, VAT rates, addresses and the selected document. Every combined
 * emission is forwarded to ProfileLoadLambda, which rebuilds the state. The highest branch saves
 * the nickname from the current state and then records an analytics event.
 */
package app.personaldata

import app.analytics.trackEvent
import app.analyticsmodel.EventStatus
import app.request3.RequestType
import app.flow.combineAndCollect
import app.flowmap.MappedFlow
import app.label.OfferStringKey
import app.request.RequestTracker
import app.updaters.ProfileUpdater

class ProfileSyncLambda(
    private val viewModel: PersonalDataViewModel,
    private val flag: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        when (flag) {
            0 -> {
                viewModel.loadSupplier()
            }
            1 -> {
                viewModel.documentVerifier.run()
            }
            2 -> {
                // Rebuilds the screen state whenever any of the combined sources changes
                val userFlow = viewModel.userRepository.observeUser()
                val contactInfoFlow = viewModel.contactInfoSource.repository.observeContactInfo()
                // The sources are listed in the same order as ProfileLoadLambda's parameters:
                // user, contact info, sync state, VAT list state, rates, addresses, document.
                // Reordering them breaks that match.
                combineAndCollect(
                    userFlow,
                    MappedFlow(contactInfoFlow, 23),
                    RequestTracker.observe(RequestType.SYNC_USER_PROFILE),
                    RequestTracker.observe(RequestType.GET_VAT_LIST),
                    viewModel.vatRates,
                    viewModel.addresses,
                    viewModel.selectedDocument,
                    ProfileLoadLambda(viewModel)
                )
            }
            3 -> {
                viewModel.checkAccountDeletion()
            }
            else -> {
                // Any flag other than 0 to 3, including negative values, lands here.
                val userRepository = viewModel.userRepository
                // The stored nickname gets an "@" prefix, so a state value of "abc" is saved as
                // "@abc".
                val nickname = "@" + viewModel.state.value.nickname
                userRepository.profileStore().update(ProfileUpdater(nickname, 8))
                // The success event is tracked only after the update call returns. If update
                // throws, no event is sent.
                trackEvent(event = OfferStringKey.UserNameAdded, status = EventStatus.SUCCESS)
            }
        }
    }
}
