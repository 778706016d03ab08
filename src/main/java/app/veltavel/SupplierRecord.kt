package app.veltavel

/** A supplier as stored on the device; MappingFlow turns it into an analytics SupplierInfo. */
class SupplierRecord(
    val id: Long,
    val parentId: Long?,
    val name: String?,
    val description: String?,
)
