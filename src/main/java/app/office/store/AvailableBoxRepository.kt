package app.office.store

import app.api.ApiCallContext
import app.settings.ConfigKey
import app.veltavel.RemoteDataSource
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import json.JsonHolder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import clock.ClockProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import settings.SettingsStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A box the sorting centre has set aside for loading: its transfer box id and the office it is
 * bound for.
 */
data class AvailableBox(
    val transferBoxId: Long,
    val dstOfficeId: Long,
) {
    /** The office the loading scan compares with the office printed on the box's barcode. */
    val officeId: Long get() = dstOfficeId

    /** The sorting centre set the box aside, so the server holds it: it has nothing left to send. */
    val isSynced: Boolean get() = true
}

/**
 * The boxes available for loading, looked up by id when a box is scanned; one instance serves all
 * loading screens.
 */
class AvailableBoxRepository : KoinComponent {

    private val mutex = Mutex()
    private val boxes = LinkedHashMap<Long, AvailableBox>()

    suspend fun getAvailableBoxes(): List<AvailableBox> = mutex.withLock { boxes.values.toList() }

    /** The boxes of the loading plan (those available), as a flow of one list. */
    fun getDeliveryPlan(): Flow<List<AvailableBox>> = flow { emit(getAvailableBoxes()) }

    /** Null when no available box has that transfer box id. */
    suspend fun getAvailableBoxById(transferBoxId: Long): AvailableBox? = mutex.withLock { boxes[transferBoxId] }

    /**
     * The available box a scanned barcode stands for; the barcode value is the transfer box id. A box
     * not known yet is looked for among those the sorting centre holds now ([load]).
     */
    suspend fun getBox(barcode: Long): AvailableBox? = getAvailableBoxById(barcode) ?: run { load(); getAvailableBoxById(barcode) }

    /**
     * The boxes the sorting centre holds for each office of the stored task: POST
     * offices-information/api/v1/items/available?task_type=0 {"src": warehouse id, "dst": [office
     * id]}, answered with the boxes' ids, as the older generations' OfficeService.getAvailableBoxes
     * asks it (one office a request, so each box is known with its office). A failed request adds none.
     */
    private suspend fun load() {
        val task = getKoin().get<RemoteDataSource>().fetchItem() ?: return
        val client = getKoin().get<ApiCallContext>().client
        task.offices.forEach { office ->
            val ids = try {
                val response = client.post("offices-information/api/v1/items/available?task_type=0") {
                    setBody(TextContent("{\"src\":${task.warehouse?.warehouseItemId},\"dst\":[${office.officeId}]}", ContentType.Application.Json))
                }
                if (!response.status.isSuccess()) return@forEach
                JsonHolder.json.decodeFromString(ListSerializer(Long.serializer()), response.bodyAsText())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@forEach
            }
            mutex.withLock { ids.forEach { boxes[it] = AvailableBox(it, office.officeId) } }
        }
    }

    /**
     * The seconds left of the gate reservation, up to its stored end (TIME_END, which the loading
     * screens store from the task status), read once a second while collected; 0 while no end is
     * stored or it has passed. Guess: the SC-to-PUP QR screen's reminder timer.
     */
    val timerFlow: Flow<Long> = flow {
        while (true) {
            emit((reservationEnd()?.minus(getKoin().get<ClockProvider>().now()) ?: 0L).coerceAtLeast(0L) / 1000L)
            delay(1000L)
        }
    }.distinctUntilChanged()

    /**
     * Whether the stored end of the gate reservation has passed (the driver is late), read once a
     * second while collected. Guess, as [timerFlow].
     */
    val isDelayedFlow: Flow<Boolean> = flow {
        while (true) {
            val end = reservationEnd()
            emit(end != null && getKoin().get<ClockProvider>().now() >= end)
            delay(1000L)
        }
    }.distinctUntilChanged()

    private fun reservationEnd(): Long? = getKoin().get<SettingsStore>().getLong(ConfigKey.TIME_END)
}
