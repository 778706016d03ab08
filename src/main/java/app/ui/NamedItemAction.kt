/*
 * Acts on its argument according to kind. Kinds 0 and 1 both set the semantics description to
 * "key, value", for example "A, B", and return Unit. Any other kind treats the argument as courier
 * task data. It returns a copy without the selections whose shipmentId equals key and whose
 * routePointId equals value.
 */
package app.ui

import app.courier.data.CourierTaskData
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsUtils

class NamedItemAction(
    val key: String,
    val value: String,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        if (this.kind != 0) {
            if (this.kind != 1) {
                val data = p1 as CourierTaskData?
                // Drops the selection matching this key and value
                val list = data?.issuanceSelections?.filter { selection ->
                    selection.shipmentId != this.key || selection.routePointId != this.value
                }
                // When the input is null, the list is also null, so the result is a fresh
                // CourierTaskData whose selections are null.
                return (data ?: CourierTaskData()).copy(issuanceSelections = list)
            } else {
                SemanticsUtils.setDescription(p1 as SemanticsReceiver, this.key + ", " + this.value)
                return Unit
            }
        } else {
            SemanticsUtils.setDescription(p1 as SemanticsReceiver, this.key + ", " + this.value)
            return Unit
        }
    }

}
