package app.offer.sync

import app.account.UserManagementClient
import app.analytics.model.DriverSupplierInfo
import app.analytics.model.DriverSupplierInfoResponse
import app.auth3.AuthSession
import app.brirenia.callEnvelope
import app.model3.Failure
import app.network.request.ApiRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import app.veltavel.LocationRepository
import settings.SettingsStore

/**
 * Loads the carriers' offers to the driver again (as the older generation's offers screen does
 * after an offer changed); answers them, or the Failure. No built screen lists them yet.
 */
suspend fun reloadOffers(offerRepository: AuthSession, offerLoader: LocationRepository, settings: SettingsStore): Any? =
    offerRepository.loadOffers()

/**
 * Loads the driver's carrier again (GET customers/v1/user/supplier/info: name and phone number) and stores it with the signed-in user, as the older
 * generation's offers screen does: a carrier without a name or phone number is none (the stored
 * carrier is dropped and the driver no longer joined by a carrier); otherwise it is stored and the
 * driver joined by it. A failed load keeps what is stored.
 */
suspend fun reloadSuppliers(offerLoader: LocationRepository, supplierRepository: UserManagementClient) {
    val client = supplierRepository.getClient()
    val answer = client.callEnvelope(ApiRequest(HttpMethod.Get, "customers/v1/user/supplier/info"), client.getCommonBaseUrl(), null, Unit.serializer(), DriverSupplierInfoResponse.serializer())
    if (answer is Failure) return
    val supplier = answer as DriverSupplierInfoResponse?
    val joined = !supplier?.name.isNullOrEmpty() && !supplier?.phoneNumber.isNullOrEmpty()
    offerLoader.getSyncClient().transform { user ->
        user?.copy(
            supplierInfo = if (joined) DriverSupplierInfo(supplier!!.name, supplier.phoneNumber) else null,
            info = user.info?.copy(hasJoinBySupplier = joined),
        )
    }
}
