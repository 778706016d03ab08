/*
 * A serializable photo record with its file name, optional url and load state.
 */
package app.driver.model

import kotlinx.serialization.Serializable

@Serializable
data class TareBrireNia(val photoFileName: String, val photoUrl: String?, val state: LoadState)
