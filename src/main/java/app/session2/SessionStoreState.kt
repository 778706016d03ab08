package app.session2

/**
 * Office IDs and addresses are nullable, so either side may be unset.
 */
data class ScToScSessionStoreState(
    val toOfficeID: Long?,
    val toOfficeAddress: String?,

    val fromOfficeID: Long?,
    val fromOfficeAddress: String?,

    val mapMode: MapMode,
)
