package app.auth3

import app.address.model.UserInfo
import app.analytics.model.DriversOnExchangeRequest
import app.analytics.model.DriversOnExchangeResponse
import app.analytics.model.OfferCreateRequest
import app.analytics.model.OffersBySupplierResponse
import app.analytics.model.RejectOfferRequest
import app.analytics.model.RejectOfferRequestSerializer
import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.data.entities.OffersInfoResponseItem
import app.model3.Failure
import app.network.request.ApiRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The driver's offers from carriers on the customers service (on the common host; the paths are
 * the older generation's CustomersApi), and a carrier's team: the exchange's drivers, its offers to
 * them. Each call answers the decoded data, or the Failure the request gave. The carrier screen
 * (SupplierScreenViewModel) takes it as its OfferRepository; the drivers on the exchange and the
 * carrier's offers as their auth.AuthRepository.
 */
class AuthSession : KoinComponent {

    private val config: ApiConfig
        get() = get()

    /** The carriers' offers to the driver (GET customers/v1/drivers/offers). */
    suspend fun loadOffers(): Any? =
        config.callEnvelope(ApiRequest(HttpMethod.Get, "customers/v1/drivers/offers"), config.getCommonBaseUrl(), null, Unit.serializer(), ListSerializer(OffersInfoResponseItem.serializer()))

    /**
     * A page of the exchange's drivers for a carrier's team (the drivers on the exchange screen):
     * POST customers/v1/exchange/drivers with the page's size, its start (the last page's end) and
     * the phone filter, answering the drivers and the page's end (guess: the older generation's
     * CustomersApi path of the exchange's drivers, which took no page; the request's body asks a POST).
     */
    suspend fun getDriversOnExchange(request: DriversOnExchangeRequest): Any? =
        config.callEnvelope(ApiRequest(HttpMethod.Post, "customers/v1/exchange/drivers"), config.getCommonBaseUrl(), request, DriversOnExchangeRequest.serializer(), DriversOnExchangeResponse.serializer())

    /** The carrier's offer to a driver of the exchange (POST customers/v1/suppliers/offers/create {"driver_id"}). */
    @Suppress("UNCHECKED_CAST")
    suspend fun createOffer(driverId: Long): Any? =
        config.callEnvelope(ApiRequest(HttpMethod.Post, "customers/v1/suppliers/offers/create"), config.getCommonBaseUrl(), OfferCreateRequest(driverId), OfferCreateRequest.Companion.serializer() as KSerializer<OfferCreateRequest>, Unit.serializer())

    /** The carrier's offers to drivers (GET customers/v1/suppliers/offers). */
    suspend fun loadSupplierOffers(): Any? =
        config.callEnvelope(ApiRequest(HttpMethod.Get, "customers/v1/suppliers/offers"), config.getCommonBaseUrl(), null, Unit.serializer(), ListSerializer(OffersBySupplierResponse.serializer()))

    /**
     * Rejects the offer of the driver's carrier: POST customers/v1/drivers/offers/reject
     * {"driver_id","supplier_id"} (guess: the path stands beside the offer's acceptance, as the
     * older generation's ApiCustomers has it). A driver or carrier the info lacks: a Failure.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun rejectOffer(info: UserInfo): Any? {
        val driverId = info.driverId ?: return Failure(REJECT.path, "no driver", 0)
        val supplierId = info.supplierId ?: return Failure(REJECT.path, "no carrier", 0)
        return config.callEnvelope(REJECT, config.getCommonBaseUrl(), RejectOfferRequest(driverId, supplierId), RejectOfferRequestSerializer.INSTANCE as KSerializer<RejectOfferRequest>, Unit.serializer())
    }

    /**
     * Whether the offer was rejected: no file of the tree names this request's endpoint, so it
     * answers a Failure (the carrier screen's LoadOffers, which no body sends, then keeps the offer
     * not rejected).
     */
    suspend fun checkOfferRejection(): Any? = Failure("offer rejection check", "no endpoint known", 0)

    private companion object {
        val REJECT = ApiRequest(HttpMethod.Post, "customers/v1/drivers/offers/reject")
    }
}
