/*
 * Runs one of two steps chosen by variant. Variant 0 reads a successful account status and loads
 * the personal data status and, for non-drivers, the offer status. It then stores or clears each
 * version number in preferences and returns ShowTermsUpdate when either reports a change,
 * otherwise null. Variant 1 copies the session's selected dispute detail into the view model when
 * it belongs to the screen, possibly starting a countdown, and returns Unit.
 */
package app.checkout

import app.account.UserManagementClient
import app.settings.ConfigKey
import app.comments.DisputableDetailSituationSpeedingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.model.PartyRole
import app.navigation3.DisputableDetailSituationSpeedingScreen
import prefs.storageKey
import results.DataResult
import app.model3.SuccessResult
import session.DisputeSession
import settings.PreferenceStore
import app.order.request.OfferStatus
import app.order.request.UserAccountStatus
import app.order.request.UserType

/**
 * source and handler are untyped; each public constructor fixes their types for its variant, and
 * the casts in run depend on that pairing.
 */
class VersionSyncJob private constructor(
    val variant: Int,
    val source: Any?,
    val handler: Any?,
    var accountResult: Any?
) {
    constructor(
        accountResult: DataResult<*>,
        store: PreferenceStore,
        client: UserManagementClient
    ) : this(0, store, client, accountResult)

    constructor(
        screen: DisputableDetailSituationSpeedingScreen,
        viewModel: DisputableDetailSituationSpeedingViewModel
    ) : this(1, screen, viewModel, null)

    suspend fun run(scope: CoroutineScope): Any? {
        when (variant) {
            0 -> {
                val store = source as PreferenceStore
                val statusClient = handler as UserManagementClient

                // Throws ClassCastException unless accountResult is a SuccessResult holding a
                // UserAccountStatus.
                val userStatus = (accountResult as SuccessResult<*>).value as UserAccountStatus
                val personalData = userStatus.personalData

                // A null personalData or role makes this false, so the offer status is still
                // fetched.
                val isDriver = personalData?.role == PartyRole.DRIVER

                // Because await follows async at once, the two fetches run one after another, not
                // in parallel.
                val personalDataResult = scope.async {
                    DispatchedLoader(statusClient, 1).load()
                }.await()
                // A failed or non-success fetch yields null here rather than throwing.
                val userTypeResult = (personalDataResult as? SuccessResult<*>)?.value as UserType?

                // Drivers get no offer status
                val offerStatusResult = if (isDriver) {
                    null
                } else {
                    val offerResult = scope.async {
                        DispatchedLoader(statusClient, 0).load()
                    }.await()
                    (offerResult as? SuccessResult<*>)?.value as OfferStatus?
                }

                val versionNumber = userTypeResult?.version
                // A null version, from a failed fetch or a missing field, removes the stored key
                // instead of keeping a stale number.
                if (versionNumber != null) {
                    store.preferences().sharedPreferences.edit()
                        .putInt(storageKey(ConfigKey.CURRENT_PERSONAL_DATA_VERSION), versionNumber)
                        .apply()
                } else {
                    store.preferences().remove(
                        storageKey(ConfigKey.CURRENT_PERSONAL_DATA_VERSION)
                    )
                }

                val offerVersionNumber = offerStatusResult?.version
                if (offerVersionNumber != null) {
                    store.preferences().sharedPreferences.edit()
                        .putInt(storageKey(ConfigKey.CURRENT_OFFER_VERSION), offerVersionNumber)
                        .apply()
                } else {
                    store.preferences().remove(
                        storageKey(ConfigKey.CURRENT_OFFER_VERSION)
                    )
                }

                // Example: a driver whose personal data changed gets offerChanged false and
                // personalDataChanged true.
                if (userTypeResult?.changed == true || offerStatusResult?.changed == true) {
                    return ShowTermsUpdate(
                        TermsUpdate(
                            (accountResult as SuccessResult<*>).value as UserAccountStatus,
                            offerChanged = offerStatusResult?.changed == true,
                            personalDataChanged = userTypeResult?.changed == true
                        )
                    )
                }

                return null
            }
            else -> {
                // Returns Unit without touching the view model when no detail is selected or its
                // id, as text, differs from violationId.
                val screen = source as DisputableDetailSituationSpeedingScreen
                val viewModel = handler as DisputableDetailSituationSpeedingViewModel

                // Only the detail that belongs to this screen is applied
                val detail = DisputeSession.selectedDetail.value
                    ?.takeIf { it.id.toString() == screen.violationId }
                    ?: return Unit

                // Negative days clamp to zero, so -3 becomes 0; null stays null.
                val remainingDays = detail.remainingDays?.coerceAtLeast(0)

                viewModel.updateState {
                    viewModel.applyDetail(detail, remainingDays)
                }

                // A countdown starts only when no dispute is filed and the days are known,
                // including zero.
                if (detail.dispute == null && remainingDays != null) {
                    viewModel.startCountdown(remainingDays)
                }

                return Unit
            }
        }
    }
}
