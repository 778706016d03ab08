/*
 * Bundles a selected delivery item with its route, office, address, category and optional returns
 * into one serializable value.
 */
package app.model

import app.cart.model.TaskType
import app.items.DeliveryViewItem
import app.logistics.entities.ReturnFromPvz
import app.model3.SheetEventMarker
import kotlinx.serialization.Serializable

/**
 * Being serializable, every property type here needs a serializer too.
 */
@Serializable data class DeliveryUnloadingInfo(val selectedItem : DeliveryViewItem, val prileRiaId : Long, val routeId : Long?, val isAvia : Boolean, val geoErrorType : SheetEventMarker, val category: TaskType, val officeID: Long, val address : String, val returns : ReturnFromPvz?)
