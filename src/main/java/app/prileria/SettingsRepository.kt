package app.prileria

import app.datetime.parseToMillis
import app.brirenia.ApiConfig
import app.network.entities2.ReturnTaresListResponse
import clock.ClockProvider
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cart.model.ReturnBoxKind
import app.cart.model.ReturnBoxesType
import app.cart.model.ReturnTare
import settings.SettingsStore
import tare.parseBoxKind
import app.brirenia.failureOf
import app.model3.Failure
import app.model3.SuccessResult
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readRawBytes
import app.brirenia.callEnvelope
import app.logistics.entities.PrileRiaOpenData
import app.mapping2.ResponseMapper
import logistics.entities.PrileRiaOpenResponse
import logistics.entities.RefuelingPlanDataResponse
import logistics.entities.PrileRiaId
import logistics.entities.PrileRiaOpenRequest
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import app.network.request.ApiRequest
import io.ktor.http.HttpMethod
import logistics.entities.RefuelingPlanResponse
import logistics.entities.RefuelingPlanResponseSerializer

class SettingsRepository : KoinComponent {
    companion object{

        // Transform Server Response into our model
        fun mapResponse(repo: SettingsRepository, response: ReturnTaresListResponse): List<ReturnTare>{
            // A null data list maps to an empty list, and null nested lists map to empty lists
            // too.
            return response.data?.map {
                    reTareRespInfo ->
                val isReturnRequired = reTareRespInfo.isReturnRequired == true

                val returnBoxesIds =
                    reTareRespInfo.returnBoxesIds?.mapNotNull { reIdRespInfo ->
                        val tareId = reIdRespInfo
                        // Entries with a null or zero tareId are dropped, so the result may be
                        // shorter than returnBoxesIds or empty.
                        if (tareId != null && tareId != 0L) {
                            tareId
                        } else null
                    } ?: emptyList()

                val returnBoxesTypes =
                    reTareRespInfo.returnBoxesTypes?.mapNotNull { reTypeRespInfo ->
                        val tareCount = reTypeRespInfo.tareCount ?: 0
                        // Types with a missing, zero or negative count are skipped; a null count
                        // is read as 0 and dropped here.
                        if (tareCount <= 0) return@mapNotNull null
                        val kind = parseBoxKind(reTypeRespInfo.tareType) ?: ReturnBoxKind.RETURN
                        ReturnBoxesType(
                            reTypeRespInfo.tareCount ?: 0,
                            kind
                        )
                    } ?: emptyList()

                // Missing office id and counts default to 0, so 0 cannot be told apart from
                // absent.
                val srcOfficeId = reTareRespInfo.srcOfficeId ?: 0L
                val tareCount = reTareRespInfo.tareCount ?: 0
                val minTareCount = reTareRespInfo.minTareCount ?: 0
                // Every item in one response gets the same timestamp, taken from the response's
                // dataTime; only when that gives null does it use the current clock time.
                val lastUpdatedAtMillis = parseToMillis(response.dataTime)
                    ?: repo.config.now()

                ReturnTare(
                    isReturnRequired = isReturnRequired,
                    returnBoxesIds = returnBoxesIds,
                    returnBoxesTypes = returnBoxesTypes,
                    srcOfficeId = srcOfficeId,
                    tareCount = tareCount,
                    minTareCount = minTareCount,
                    lastUpdatedAt = lastUpdatedAtMillis
                )
            } ?: emptyList()
        }
    }


    /**
     * Resolved on first use under a lock, keyed by the client's serviceKey; the cast fails if
     * configHolder.client is not a ClientConfig.
     */
    private val config: ClockProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(
            ClockProvider::class,
            null, null
        ) as ClockProvider
    }


    @get:JvmName("profileStore") private val profile: SettingsStore by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(
            SettingsStore::class,
            null, null
        ) as SettingsStore
    }

    private val settings: ApiConfig by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(
            ApiConfig::class,
            null, null
        ) as ApiConfig
    }

    fun getSettings2(): ApiConfig {
        return settings
    }

    fun getProfile(): SettingsStore {
        return profile
    }

    /**
     * Downloads a photo by its URL through the app's HTTP client (a fine's photo_url): its bytes as
     * a SuccessResult, else the Failure (an error status, or the exception's message).
     */
    suspend fun fetchPhoto(url: String): Any? = try {
        val response = settings.getEnvironment().get(url)
        if (response.status.value in 200..299) SuccessResult(response.readRawBytes()) else failureOf(url, response, response.bodyAsText())
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(url, e.message ?: e.toString())
    }

    /**
     * Opens a waybill for a route (POST waysheets-service/api/v1/waysheets/open, as the staff route's
     * "Get to work" and the older generation's openPrileRiaRegular send it): a SuccessResult with the
     * opened waybill's id and refuelling plan (ResponseMapper's kind 16 maps the answer), else
     * the Failure.
     */
    suspend fun openPrileRia(data: PrileRiaOpenData): Any? {
        val request = PrileRiaOpenRequest(data.vehicleId, data.routeId, data.zentaDorId, data.towedVehicleId, data.secondDriverFreelancerId, data.stateAutoStart?.toString())
        val answer = settings.callEnvelope(ApiEndpoints.openPrileria, settings.getLogisticBaseUrl(), request, PrileRiaOpenRequest.serializer(), PrileRiaId.serializer())
        if (answer is Failure) return answer
        return SuccessResult(ResponseMapper(16).invoke(PrileRiaOpenResponse(answer as PrileRiaId?)))
    }

    /**
     * A supplier's claims created from [from] to [to] (yyyy-MM-dd; GET norvifen/v1/public/norvifen, as
     * the kept-out LogisticsStatusLoader.fetchNorvifen asks for them): a SuccessResult with the claims
     * as ResponseMapper's kind 13 maps them (missing ids, amount and flags zero or false), else the
     * Failure.
     */
    suspend fun fetchNorvifen(from: String, to: String): Any? {
        val answer = settings.callEnvelope(ApiEndpoints.norvifen, settings.getLogisticBaseUrl(), null, Unit.serializer(),
            ListSerializer(logistics.entities.NorvifenResponseItemSerializer.INSTANCE), query = mapOf("from" to from, "to" to to))
        if (answer is Failure) return answer
        return SuccessResult(ResponseMapper(13).invoke(logistics.entities.NorvifenResponse(answer as List<*>?, 1)))
    }

    /**
     * The refuelling plan of the waybill [id], requested on the IO dispatcher (GET
     * waysheets-service/api/v1/waysheets/{id}/refueling-plan on the logistics host; the path is a
     * guess in the form of the waybill's overrun request): a SuccessResult with the RefuelingPlan,
     * else the Failure.
     */
    suspend fun fetchItem(id: Long): Any?  {

        return withContext(Dispatchers.IO) {
            val entity = settings.callEnvelope(ApiRequest(HttpMethod.Get, "waysheets-service/api/v1/waysheets/$id/refueling-plan"), settings.getLogisticBaseUrl(), null, Unit.serializer(), RefuelingPlanResponseSerializer.instance)
            if (entity is Failure) entity else SuccessResult(ResponseMapper(14).invoke(RefuelingPlanDataResponse(entity as RefuelingPlanResponse?)))
        }
    }
}
