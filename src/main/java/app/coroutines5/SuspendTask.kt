/*
 * Runs one action on a stored payload, picked by an integer case id fixed at construction. Most
 * cases cast the payload to ExternalLinkItem and call close on it. The others emit it into
 * DriverFlows, record a value in StateCache or launch a scanner singleton. A payload of the wrong
 * type for its case fails at the cast with an exception.
 */
package app.coroutines5

import app.address.model.DriverTransportModel
import app.common.state.StateCache
import app.delivery.util.ResultMapper
import app.flows.DriverFlows
import app.model3.ExternalLinkItem
import app.network2.close
import app.request3.RequestType
import app.scan2.ShowStickerNumberBS
import app.unloading.Reducer

/**
 * Хранит переданное значение и по идентификатору,
 * указанному при создании, выполняет с ним
 * соответствующее действие.
 */
class SuspendTask(private val caseId: Int, private val payload: Any?) {
    /**
     * Suspends, so it must be called from a coroutine; each call repeats the action with the same
     * payload.
     */
    suspend fun run() {
        when (caseId) {
            // Cases 0 and 8 both emit the payload as a DriverTransportModel into driverState.
            0 -> DriverFlows.driverState.emit(payload as DriverTransportModel)
            1 -> { (payload as ExternalLinkItem).close() }
            2 -> { (payload as ExternalLinkItem).close() }
            3 -> { (payload as ExternalLinkItem).close() }
            4 -> { (payload as ExternalLinkItem).close() }
            5 -> { (payload as ExternalLinkItem).close() }
            6 -> { (payload as ExternalLinkItem).close() }
            7 -> { (payload as ExternalLinkItem).close() }
            8 -> DriverFlows.driverState.emit(payload as DriverTransportModel)
            9 -> { (payload as ExternalLinkItem).close() }
            10 -> { (payload as ExternalLinkItem).close() }
            11 -> { (payload as ExternalLinkItem).close() }
            // Closes the item first, then stores a ResultMapper built from the same payload under
            // HELP_DESK_CREATE_EVENT.
            12 -> {
                (payload as ExternalLinkItem)
                    .close()
                StateCache
                    .updateState(RequestType.HELP_DESK_CREATE_EVENT, ResultMapper(payload, 2))
            }
            13 -> { (payload as ExternalLinkItem).close() }
            14 -> { (payload as ExternalLinkItem).close() }
            15 -> { (payload as ExternalLinkItem).close() }
            16 -> { (payload as ExternalLinkItem).close() }
            17 -> { (payload as ExternalLinkItem).close() }
            18 -> { (payload as ExternalLinkItem).close() }
            19 -> { (payload as ExternalLinkItem).close() }
            20 -> { // сканнер
                // Here the payload must be a String; it is wrapped in ShowStickerNumberBS and
                // launched under the key Singleton/Scanner.
                launchSingleton("Singleton/Scanner", ShowStickerNumberBS(payload as String))
            }
            21 -> { (payload as ExternalLinkItem).close() }
            22 -> { (payload as ExternalLinkItem).close() }
            23 -> { (payload as ExternalLinkItem).close() }
            24 -> { (payload as ExternalLinkItem).close() }
            // Unlike case 12, the state update comes before close here.
            25 -> {
                StateCache
                    .updateState(RequestType.UNLOADING_CLOSE, Reducer(9))
                (payload as ExternalLinkItem)
                    .close()
            }
            26 -> { (payload as ExternalLinkItem).close() }
            27 -> { (payload as ExternalLinkItem).close() }
            // Only the List type is checked at runtime, not its elements, hence the suppressed
            // warning.
            @Suppress("UNCHECKED_CAST")
            28 -> { DriverFlows.zentaDorState.emit(payload as List<Nothing>) }
            else -> {
                // Any other id, negatives included, updates SYNC_DELIVERY and then closes the
                // payload as an ExternalLinkItem.
                StateCache
                    .updateState(RequestType.SYNC_DELIVERY, Reducer(9))
                (payload as ExternalLinkItem)
                    .close()
            }
        }
    }
}
