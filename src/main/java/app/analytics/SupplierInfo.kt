package app.analytics

/** A supplier as analytics events carry it. */
data class SupplierInfo(
    val id: Long,
    val parentId: Long?,
    val name: String?,
    val description: String?,
)
