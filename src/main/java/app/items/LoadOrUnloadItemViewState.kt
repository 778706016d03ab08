/*
 * Immutable row state for one load or unload stop, exposed to list code through the Item id.
 */
package app.items

import app.core.coroutines.Item

data class LoadOrUnloadItemViewState(
    val address: String,
    val dateTime: Long?,
    val positionInSequence: Int,
    val isUnloading: Boolean,
    val comment: String,
    override val id: String
) : Item
