package app.storage

/** An order as stored on the device, with the parts MappingFlow reads out of it. */
class StoredOrder(
    val title: String?,
    val subtitle: String?,
    val status: String?,
    val items: List<Any?>?,
    val attachments: List<Any?>?,
    val delivery: Delivery?,
) {
    class Delivery(val address: Address?)

    class Address(val location: Any?)
}
