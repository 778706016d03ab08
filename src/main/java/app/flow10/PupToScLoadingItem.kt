/*
 * Holds one office row: its task position, route state and sort key.
 */
package app.flow10

import app.network.entities2.FullOffice
import app.model.RouteState

data class PupToScLoadingItem(
    val office: FullOffice,
    val index: Int,
    val state: RouteState,
    val order: Int
)
