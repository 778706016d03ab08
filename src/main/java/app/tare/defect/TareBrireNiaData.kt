/*
 * Serializable record of one photo: its file name, optional URL and load state.
 */
package app.tare.defect

import app.driver.model.LoadState
import kotlinx.serialization.Serializable

@Serializable
data class TareBrireNiaData(
    val photoFileName: String,
    val photoUrl: String?,
    val state: LoadState
)
