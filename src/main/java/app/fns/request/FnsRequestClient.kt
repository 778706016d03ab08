package app.fns.request

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.metrics.MetricsSummary
import app.model3.Failure
import app.network.request.ApiRequest
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The self-employed supplier's tax account with the tax service (FNS): the supplier balance asks
 * for it (RequestType.UPDATE_FNS_ACCOUNT) and shows its sums. [account] holds the last one loaded.
 * The request's path and its JSON names are a guess: no file of the tree names them.
 */
class FnsRequestClient : KoinComponent {

    private val config: ApiConfig
        get() = get()

    /** The last tax account loaded, none before the first. */
    val account = MutableStateFlow<MetricsSummary?>(null)

    /** Loads the tax account (GET fns/api/v1/account): the account, or the Failure. */
    suspend fun updateFnsAccount(): Any? {
        val answer = config.callEnvelope(endpoint, config.getCommonBaseUrl(), null, Unit.serializer(), FnsAccountResponse.serializer())
        if (answer is Failure) return answer
        val response = answer as FnsAccountResponse?
        return MetricsSummary(response?.unpaid, response?.debt, response?.bonus)
    }

    @Serializable
    private class FnsAccountResponse(
        @SerialName("unpaid_amount") val unpaid: Double? = null,
        @SerialName("debt_amount") val debt: Double? = null,
        @SerialName("bonus_amount") val bonus: Double? = null,
    )

    private companion object {
        val endpoint = ApiRequest(HttpMethod.Get, "fns/api/v1/account")
    }
}
