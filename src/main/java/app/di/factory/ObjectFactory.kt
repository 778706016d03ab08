package app.di.factory

import app.api.lostandfine.LostAndFineResponseItem
import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.locale.PluralRule
import app.locale2.Translations
import app.lostfound.ScheduleItem
import app.lostfound.TareItem
import app.model3.Failure
import app.network.request.ApiRequest
import clock.ClockProvider
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The auto-debits (write-offs) of the signed-in user's balance: way sheets whose lost tares are
 * debited ("lost and fine", LostAndFineResponseItem). The supplier balance (wiring kind 11) and the
 * auto-debit list (kind 12) take it. The request's path is a guess: no file of the tree names it.
 */
class ObjectFactory : KoinComponent {

    private val config: ApiConfig
        get() = get()

    /** The auto-debits (GET tares/api/v1/public/lost-and-fine); none when the request fails. An item without its way sheet is dropped. */
    suspend fun getAutoDebits(): List<ScheduleItem> {
        val answer = config.callEnvelope(endpoint, config.getCommonBaseUrl(), null, Unit.serializer(), ListSerializer(LostAndFineResponseItem.serializer()))
        if (answer !is List<*>) return emptyList()
        return toScheduleItems(answer)
    }

    /**
     * One page of the driver's auto-debits, as the auto-debit list's paging source asks for it
     * (GET tares/api/v1/public/lost-and-fine?driver_id=&limit=&offset=; the query's names are a
     * guess): the items, or the Failure.
     */
    suspend fun getAutoDebitsPage(driverId: Long, limit: Int, offset: Int): Any? {
        val query = mapOf("driver_id" to driverId.toString(), "limit" to limit.toString(), "offset" to offset.toString())
        val answer = config.callEnvelope(endpoint, config.getCommonBaseUrl(), null, Unit.serializer(), ListSerializer(LostAndFineResponseItem.serializer()), query = query)
        if (answer is Failure) return answer
        return toScheduleItems(answer as List<*>? ?: emptyList<Any>())
    }

    private fun toScheduleItems(answer: List<*>): List<ScheduleItem> =
        answer.mapNotNull { item ->
            item as LostAndFineResponseItem
            val id = item.prileriaId ?: return@mapNotNull null
            ScheduleItem(
                id,
                item.openDateTime.orEmpty(),
                item.srcOfficeId ?: 0L,
                item.srcOfficeName.orEmpty(),
                (item.timerSeconds ?: 0) * 1000L,
                item.fineDateTime.orEmpty(),
                item.tares.orEmpty().map { TareItem(it.tareId ?: 0L, it.dstOfficeId ?: 0L, it.price ?: 0.0) },
            )
        }

    /**
     * Each auto-debit's timer status by its way sheet id, as its details screen takes it: the time
     * (ms) the debit starts, or "debiting" ("Списание") once its timer has run out.
     */
    suspend fun getAutoDebitTitles(): Map<Long, String> {
        val now = get<ClockProvider>().now()
        return getAutoDebits().associate {
            it.prileriaId to if (it.timerMilliseconds > 0) (now + it.timerMilliseconds).toString() else Translations.translate(PluralRule.Debiting)
        }
    }

    private companion object {
        val endpoint = ApiRequest(HttpMethod.Get, "tares/api/v1/public/lost-and-fine")
    }
}
