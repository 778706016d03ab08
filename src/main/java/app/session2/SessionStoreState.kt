/*
 * Holds nullable origin and destination office ids and addresses, plus map mode.
 */
package app.session2

data class SessionStoreState(
    val toOfficeId: Long?,
    val toOfficeAddress: String?,

    val fromOfficeId: Long?,
    val fromOfficeAddress: String?,

    val mapMode: MapMode,
)
