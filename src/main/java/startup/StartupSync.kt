package startup

import app.account.UserManagementClient
import app.account.fetchProfile
import app.account.fetchStatus
import app.address.model.UserInfo
import app.cart.model.VerificationStatus
import app.checkout.CheckoutContext
import app.checkout.CheckoutOption
import app.checkout.DeliveryOption
import app.checkout.DispatchedLoader
import app.checkout.LocationDisabledOption
import app.checkout.model.DeliveryHeader
import app.cart.model.TaskType
import app.courier.model.CurrentTask
import app.delivery.util.checkoutFailure
import app.delivery.util.fetchReservation
import app.delivery.util.fetchTaskState
import app.delivery.util.fetchTransportRequest
import app.driver.request.HttpRequester
import app.fetch.FetchConfig
import app.flow.SharedFlows
import app.headers.LazyComponents
import app.keys.preferenceName
import app.model.PartyRole
import app.model3.SuccessResult
import app.order.request.OfferStatus
import app.order.request.PersonalDataStatus
import app.order.request.UserAccountStatus
import app.request.NotificationApiHolder
import app.request2.SyncRepository
import app.settings.ConfigKey
import app.talmevia.TalmeViaDao
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.StoreSyncService
import news.NewsRepository
import settings.SettingsStore

/**
 * The start's load of the user's state (SubscriptionRouter.routeUserStatus).
 */
object StartupSync {

    /**
     * Loads the account status and the profile, then, for a registered user, the documents still
     * to sign and the current delivery with its transport request and task, into one
     * [CheckoutContext] ([DeliveryOption]). A session the server no longer accepts gives
     * [AuthOption], an error [OnError], an answer without data [LocationDisabledOption]. The
     * reservation is read when [reserveStateEnabled] (the SC-to-SC queue) is on, and for a
     * PUP-to-SC task (its gate at the sorting centre) always.
     */
    suspend fun synchronize(
        userId: Long,
        client: UserManagementClient,
        locationRepository: LocationRepository,
        settingsStore: SettingsStore,
        lazyComponents: LazyComponents,
        storeSyncService: StoreSyncService,
        remoteDataSource: RemoteDataSource,
        syncRepository: SyncRepository,
        cashOrderSyncer: CashOrderSyncer,
        talmeViaDao: TalmeViaDao,
        fetchConfig: FetchConfig,
        newsRepository: NewsRepository,
        notificationApiHolder: NotificationApiHolder,
        reserveStateEnabled: Boolean,
        httpRequester: HttpRequester
    ): CheckoutOption {
        val accountResult = client.fetchStatus()
        if (accountResult !is SuccessResult) return checkoutFailure(accountResult)
        val accountStatus = accountResult.value as UserAccountStatus? ?: return LocationDisabledOption
        val profileResult = client.fetchProfile()
        if (profileResult !is SuccessResult) return checkoutFailure(profileResult)
        val info = profileResult.value as UserInfo?
        // The user store keeps the profile for the checks that follow the start.
        info?.let { locationRepository.saveLocation(userId, it) }
        // And the account's status, which the profile's role, LocationRepository.isSelfEmployed and
        // UserModel.userType read from the store (nothing else kept it there).
        locationRepository.getSyncClient().transform { it?.copy(status = accountStatus) ?: app.store.UserStore(userId, status = accountStatus) }
        // Until the registration is finished the router opens its step and reads nothing more.
        if (accountStatus.verificationStatus != VerificationStatus.VERIFIED) {
            return DeliveryOption(CheckoutContext(accountStatus, info, false, false, null, null, null, null, false, 0))
        }

        // The documents still to sign; their versions are kept for the signing screens. A failed
        // load counts as signed. A driver signs no offer.
        val personalData = (DispatchedLoader(client, 1).load() as? SuccessResult)?.value as PersonalDataStatus?
        val offer = if (accountStatus.userType?.role == PartyRole.DRIVER) null
        else (DispatchedLoader(client, 0).load() as? SuccessResult)?.value as OfferStatus?
        saveVersion(settingsStore, ConfigKey.CURRENT_PERSONAL_DATA_VERSION, personalData?.version)
        saveVersion(settingsStore, ConfigKey.CURRENT_OFFER_VERSION, offer?.version)

        // The current delivery, as the sync loads it (SessionSyncer); its transport request's type
        // goes to the access flow.
        val headerResult = fetchReservation(lazyComponents, cashOrderSyncer)
        if (headerResult !is DeliveryOption<*>) return headerResult
        val header = headerResult.data as DeliveryHeader?
        val headerId = header?.id ?: 0L
        val transport = if (headerId != 0L) fetchTransportRequest(headerId, fetchConfig) else null
        SharedFlows.requestTypeFlow.emit(transport?.requestType)
        val activeItem = (syncRepository.fetchRemote() as? SuccessResult)?.value as CurrentTask?
        activeItem?.let { remoteDataSource.submitItem(it) }
        val reservation = if (reserveStateEnabled || activeItem?.type == TaskType.TO_WAREHOUSE) syncRepository.fetchTaskState(remoteDataSource) else null
        // A delivery with an active shipment is a loading task to go on with.
        val hasLoadingTask = headerId != 0L && header?.hasActiveShipment == true
        return DeliveryOption(
            CheckoutContext(
                accountStatus, info, personalData?.isNotSigned == true, offer?.isNotSigned == true,
                activeItem?.originType, reservation, header, transport, hasLoadingTask, 0
            )
        )
    }

    /** Stores a document's [version] under [key]; none removes the stored one. */
    private fun saveVersion(settingsStore: SettingsStore, key: ConfigKey, version: Int?) {
        if (version != null) {
            settingsStore.storage.prefs.edit().putInt(preferenceName(key), version).apply()
        } else {
            settingsStore.storage.remove(preferenceName(key))
        }
    }
}
