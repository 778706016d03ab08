package toggles

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.model3.Failure
import app.model3.SuccessResult
import app.network.request.ApiRequest
import app.zentador.CurrencyParser
import app.zentador.ProviderAvailability
import app.zentador.ZentaDorEntry
import app.zentador.ZentaDorList
import app.zentador.ZentaDorType
import azs.entities.TogglesResponse
import azs.entities.VehicleResponse
import azs.entities.ZentaDorQrResponse
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The fuel-card service's requests (ProviderSupplier kind 2 resolves its ApiConfig from Koin).
 */
class ToggleRepository : KoinComponent {

    private val client: ApiConfig by lazy { get<ApiConfig>() }

    /**
     * The vehicle [vehicleId] with its balance and fuel cards, requested on the IO dispatcher: a
     * SuccessResult with the ZentaDorList (as SwitchLambda.2 kind 4 maps the answer: an unknown
     * provider code is UNKNOWN), or the Failure.
     */
    suspend fun loadVehicle(vehicleId: Long): Any? = withContext(Dispatchers.IO) {
        val answer = client.callEnvelope(
            ApiRequest(HttpMethod.Get, "azs-service/api/v1/vehicles/$vehicleId"),
            client.getCommonBaseUrl(), null, Unit.serializer(), VehicleResponse.serializer()
        )
        if (answer !is VehicleResponse) return@withContext answer ?: Failure("", "Vehicle doesn't exist", 28)
        SuccessResult(
            ZentaDorList(
                answer.id,
                answer.balance,
                CurrencyParser.fromCode(answer.currency),
                answer.cards.map { card ->
                    ZentaDorEntry(
                        card.id,
                        ZentaDorType.entries.firstOrNull { it.code == card.providerId } ?: ZentaDorType.UNKNOWN,
                        card.isBlock,
                        card.balance,
                        card.updatedDt,
                        ProviderAvailability.values().firstOrNull { it.name == card.providerAvailability } ?: ProviderAvailability.UNSPECIFIED,
                    )
                },
                answer.fuelTypeId,
            )
        )
    }

    /**
     * The fuel station map's feature flags (AzsTogglesLoader), requested on the IO dispatcher: a
     * SuccessResult with the flags by name (their JSON values), or the Failure. Guessed: the path,
     * beside the service's vehicle and card requests.
     */
    suspend fun getFeatureFlags(): Any? = withContext(Dispatchers.IO) {
        val answer = client.callEnvelope(
            ApiRequest(HttpMethod.Get, "azs-service/api/v1/toggles"), client.getCommonBaseUrl(), null, Unit.serializer(), TogglesResponse.serializer()
        )
        if (answer is TogglesResponse) SuccessResult(answer.featureFlags) else answer
    }

    /**
     * A QR code of the fuel card [cardId] to pay with at the station (request REQUEST_GET_FUEL_CARD_QR),
     * requested on the IO dispatcher: the ZentaDorQrResponse (the code as base64, its lifetime in
     * seconds), or the Failure; an answer without a code (no data, or an empty "qr") is a Failure too.
     */
    suspend fun loadQr(cardId: Long): Any? = withContext(Dispatchers.IO) {
        val path = "azs-service/api/v1/cards/$cardId/qr"
        val answer = client.callEnvelope(
            ApiRequest(HttpMethod.Get, path), client.getCommonBaseUrl(), null, Unit.serializer(), ZentaDorQrResponse.serializer()
        )
        if (answer is ZentaDorQrResponse && !answer.qr.isNullOrBlank()) answer else answer as? Failure ?: Failure(path, "QR code was not received", null)
    }
}
