package selfemployed

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.documents.SelfEmployedStatusResponse
import app.model3.Failure
import app.network.request.ApiRequest
import app.receipt.SelfEmployedStatusModel
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The user's self-employed status with the tax service (FNS), which the self-employed data screen
 * shows. The request's path is a guess: no file of the tree names it.
 */
class SelfEmployedRepository : KoinComponent {

    private val config: ApiConfig
        get() = get()

    /** Loads the status (GET fns/api/v1/self-employed/status): a [SelfEmployedStatusModel], or the Failure. */
    suspend fun loadStatus(): Any? {
        val answer = config.callEnvelope(endpoint, config.getCommonBaseUrl(), null, Unit.serializer(), SelfEmployedStatusResponse.serializer())
        if (answer is Failure) return answer
        val status = answer as SelfEmployedStatusResponse?
        return SelfEmployedStatusModel(status?.isSelfEmployed, status?.inn, status?.isRegisteredInFNS, status?.isPartnerMileRo)
    }

    private companion object {
        val endpoint = ApiRequest(HttpMethod.Get, "fns/api/v1/self-employed/status")
    }
}
