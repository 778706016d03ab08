/*
 * Keeps one route order record per office in a lazily created config store and maps the records to
 * RouteOrder for readers. Each update method runs inside runner.transform, where it copies the
 * stored list (treating null as empty), finds the first record with the office id, then either
 * edits that record or appends a new one, and returns the list to store. finishJob reads with
 * loadList first and then calls upsertState, so its check and its write are two separate steps.
 */
package app.veltavel

import org.koin.core.component.KoinComponent
import app.model.RouteOrder
import app.orders.toRouteOrder
import app.talmevia.CacheStoreProvider
import app.logistics.entities.OperationStatus
import app.model.RouteState
import app.store.RouteOrderStore
import app.store2.ConfigStore
import app.store2.loadList
import app.store2.saveItems

class JobStateStore : KoinComponent {
   private val lazyRunner = lazy(CacheStoreProvider(14, this))
   val runner: ConfigStore<List<RouteOrderStore>>
      get() = this.lazyRunner.value as ConfigStore<List<RouteOrderStore>>

   suspend fun loadStates(): List<RouteOrder> {
      val orders = this.runner.loadList() as Iterable<RouteOrderStore>
      return orders.map { it.toRouteOrder() }
   }

   /**
    * A missing office gets a new COMPLETE record with count 1; an existing count of null becomes
    * 1, and 3 becomes 4.
    */
   suspend fun incrementCount(officeId: Long) = this.runner.transform { stored ->
      val orders = stored.orEmpty().toMutableList()
      val index = orders.indexOfFirst { it.officeId == officeId }

      if (index >= 0) {
         val order = orders[index]
         val count = (order.trySendCount ?: 0) + 1
         orders[index] = order.copy(trySendCount = count)
      } else {
         orders.add(RouteOrderStore(officeId, RouteState.COMPLETE, 1, 0L, OperationStatus.UNSPECIFIED, emptyList()))
      }

      // The whole list is written back, so the store holds exactly one entry per office; each
      // update reads, edits and rewrites the full list in one transform, which no other update
      // interleaves.
      orders
   }

   /**
    * For example, an office with no record or a PROCESS record becomes COMPLETE with shipment id
    * 0.
    */
   suspend fun finishJob(officeId: Long) {
      val orders = (this.runner.loadList() as Collection<RouteOrderStore>).toMutableList()
      val index = orders.indexOfFirst { it.officeId == officeId }

      // A job that is already finished keeps its state.
      if (index < 0 || orders[index].state != RouteState.FINISH) {
         this.upsertState(officeId, RouteState.COMPLETE, 0L)
      }
   }

   /**
    * An existing record keeps its state, count and shipment id and takes only the new status and
    * file names; shipmentId is used only for a new record, which starts as FINISH with count 1.
    */
   suspend fun upsertTagged(officeId: Long, shipmentId: Long, epdStatus: OperationStatus, epdFileNames: List<String>) = this.runner.transform { stored ->
      val orders = stored.orEmpty().toMutableList()
      val index = orders.indexOfFirst { it.officeId == officeId }

      if (index >= 0) {
         val order = orders[index]
         orders[index] = order.copy(epdQRStatus = epdStatus, epdFileNames = epdFileNames)
      } else {
         orders.add(RouteOrderStore(officeId, RouteState.FINISH, 1, shipmentId, epdStatus, epdFileNames))
      }

      orders
   }

   suspend fun upsertState(officeId: Long, state: RouteState, shipmentId: Long) = this.runner.transform { stored ->
      val orders = stored.orEmpty().toMutableList()
      val index = orders.indexOfFirst { it.officeId == officeId }

      if (index < 0) {
         orders.add(RouteOrderStore(officeId, state, null, shipmentId, OperationStatus.UNSPECIFIED, emptyList()))
      } else if (orders[index].state == state) {
         // The unchanged value is returned, so a new shipment id passed with the same state is not
         // stored.
         return@transform stored
      } else {
         orders[index] = orders[index].copy(state = state, shipmentId = shipmentId)
      }
      orders
   }

   suspend fun markProcessing(officeId: Long) = this.runner.transform { stored ->
      val orders = stored.orEmpty().toMutableList()
      val index = orders.indexOfFirst { it.officeId == officeId }

      // Only unknown jobs or jobs without a state are moved to processing.
      if (index >= 0 && orders[index].state != RouteState.NONE) {
         return@transform stored
      } else {
         // Replacing a NONE record rebuilds it, so its count, shipment id, status and file names
         // are reset.
         val order = RouteOrderStore(officeId, RouteState.PROCESS, null, 0L, OperationStatus.UNSPECIFIED, emptyList())
         if (index >= 0) {
            orders[index] = order
         } else {
            orders.add(order)
         }

         orders
      }
   }
}
