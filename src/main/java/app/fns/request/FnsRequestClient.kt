package app.fns.request

import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.metrics.MetricsSummary
import app.model3.Failure
import app.network.request.ApiRequest
import app.notices.Notice
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import model.account.AlertStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The self-employed supplier's tax account with the tax service (FNS): the supplier balance asks
 * for it (RequestType.UPDATE_FNS_ACCOUNT) and shows its sums. [account] holds the last one loaded.
 * It also loads and acknowledges the tax service's notices (the FNS notices screen's NotificationHandler
 * names this client FnsRequestApi). The requests' paths and their JSON names are a guess: no file of
 * the tree names them.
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

    /**
     * Loads the tax service's notices to the user (GET fns/api/v1/notices; the FNS notices screen's
     * list): a list of [Notice] (an unknown status counts as NEW), or the Failure.
     */
    suspend fun loadNotices(): Any? {
        val answer = config.callEnvelope(noticesEndpoint, config.getCommonBaseUrl(), null, Unit.serializer(), ListSerializer(NoticeResponse.serializer()))
        if (answer is Failure) return answer
        @Suppress("UNCHECKED_CAST")
        return (answer as List<NoticeResponse>?).orEmpty().map { notice ->
            val status = AlertStatus.values().firstOrNull { it.name.equals(notice.status, true) } ?: AlertStatus.NEW
            Notice(notice.id, notice.title.orEmpty(), notice.message.orEmpty(), notice.createdAt.orEmpty(), status)
        }
    }

    /** Marks these notices as seen (POST fns/api/v1/notices/acknowledge {"ids":[..]}): null, or the Failure. */
    suspend fun acknowledgeNotices(ids: List<String>): Any? =
        config.callEnvelope(acknowledgeEndpoint, config.getCommonBaseUrl(), AcknowledgeRequest(ids), AcknowledgeRequest.serializer(), Unit.serializer())

    @Serializable
    private class NoticeResponse(
        @SerialName("id") val id: String,
        @SerialName("title") val title: String? = null,
        @SerialName("message") val message: String? = null,
        @SerialName("created_at") val createdAt: String? = null,
        @SerialName("status") val status: String? = null,
    )

    @Serializable
    private class AcknowledgeRequest(@SerialName("ids") val ids: List<String>)

    @Serializable
    private class FnsAccountResponse(
        @SerialName("unpaid_amount") val unpaid: Double? = null,
        @SerialName("debt_amount") val debt: Double? = null,
        @SerialName("bonus_amount") val bonus: Double? = null,
    )

    private companion object {
        val endpoint = ApiRequest(HttpMethod.Get, "fns/api/v1/account")
        val noticesEndpoint = ApiRequest(HttpMethod.Get, "fns/api/v1/notices")
        val acknowledgeEndpoint = ApiRequest(HttpMethod.Post, "fns/api/v1/notices/acknowledge")
    }
}
