/*
 * Runs one of seven suspend tasks, chosen by the integer selector, each taking a repository or
 * service from a differently typed owner and using the two untyped arguments. The constructor only
 * stores its values; invoke() does all the work and returns the task's result as Any?. Five
 * branches pass a prebuilt block to withContext on Dispatchers.IO, which runs it on that
 * dispatcher and returns its value. The other two call submit directly. Nothing is checked before
 * the casts, so an owner or argument that does not match the selector fails with
 * ClassCastException.
 */
package app.evretro

import app.checkout.model.DeliveredBox
import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.checkout.model.TareType
import app.datetime.formatTimestamp
import app.delivery.state.PupToScUnloadingViewModel
import app.delivery.state.ReturnWarehouse
import app.dispatch.endpoints.ServiceHolder
import app.coroutine8.FeedViewModel
import app.flow11.OpenShiftUseCase
import app.items.DeliveryViewItem
import app.model.BoxModel
import app.pup.unload2.PupUnloadScanViewModel
import app.request.PageFetcher
import app.request2.AddBoxCall
import app.request2.AuthenticatedFetch
import app.unloading2.UnloadingScanViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspend task; [selector] picks the owner type and how the two arguments are used.
internal class EvreTroCoroutine(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val selector: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Selectors 0 to 5 pick their own branch; every other value, negative ones included, falls
        // to the else branch.
        return when (selector) {
            0 -> {
                val repository = (owner as CategoryState).repository
                // The cast is to Long?, so first may be null here, but second must be a non-null
                // list.
                val id = first as Long?
                val items = second as List<*>
                withContext(Dispatchers.IO, AddBoxCall(repository, id, items))
            }
            1 -> {
                val info = second as DeliveryInfo
                val box = first as BoxModel
                val officeId = box.officeId
                val deliveryRepository = (owner as UnloadingScanViewModel).deliveryRepository
                // If no office has the box's officeId, office stays null and the reference id
                // becomes 0L. For example, officeId 5 with offices holding only ids 3 and 4 sends
                // reference 0 and office id 5.
                val office = info.offices.firstOrNull { it.id == officeId }
                // A box without a timestamp throws NullPointerException here, before any entry is
                // built.
                val timestamp = box.timestamp!!
                // Exactly one DeliveredBox is sent. A null office id is sent as 0L, and a null
                // tare type falls back to TareType.BOX.
                val entries = listOf(
                    DeliveredBox(
                        box.id,
                        office?.referenceId ?: 0L,
                        formatTimestamp(timestamp),
                        info.id,
                        officeId ?: 0L,
                        box.tareType ?: TareType.BOX,
                    )
                )
                // The block's result on the IO dispatcher becomes invoke's return value.
                withContext(Dispatchers.IO, PageFetcher(deliveryRepository, entries, 7))
            }
            2 -> {
                val syncRepository = (owner as FeedViewModel).syncRepository
                val itemId = (first as DeliveryViewItem).id.toInt()
                val text = second as String
                // Unlike the withContext branches, this call stays in the caller's coroutine
                // context rather than moving to Dispatchers.IO.
                syncRepository.submit(itemId, text)
            }
            3 -> {
                val deliveryRepository = (owner as FeedViewModel).deliveryRepository
                val deliveryId = (first as DeliveryInfo).id
                val officeId = (second as DeliveryOffice).id
                withContext(Dispatchers.IO, ServiceHolder(deliveryRepository, deliveryId, officeId, 1))
            }
            // The entry is built exactly as for selector 1; only the owner type that supplies the
            // repository differs.
            4 -> {
                val info = second as DeliveryInfo
                val box = first as BoxModel
                val officeId = box.officeId
                val deliveryRepository = (owner as PupUnloadScanViewModel).deliveryRepository
                val office = info.offices.firstOrNull { it.id == officeId }
                val timestamp = box.timestamp!!
                val entries = listOf(
                    DeliveredBox(
                        box.id,
                        office?.referenceId ?: 0L,
                        formatTimestamp(timestamp),
                        info.id,
                        officeId ?: 0L,
                        box.tareType ?: TareType.BOX,
                    )
                )
                withContext(Dispatchers.IO, PageFetcher(deliveryRepository, entries, 7))
            }
            5 -> {
                val service = (owner as OpenShiftUseCase).service
                val firstValue = first as String
                val secondValue = second as String
                withContext(Dispatchers.IO, AuthenticatedFetch(service, firstValue, secondValue, 3))
            }
            else -> {
                val syncRepository = (owner as PupToScUnloadingViewModel).syncRepository
                val warehouseId = (first as ReturnWarehouse).id.toInt()
                val text = second as String
                // Same call as selector 2, but keyed by the return warehouse id instead of a
                // delivery item id.
                syncRepository.submit(warehouseId, text)
            }
        }
    }
}
