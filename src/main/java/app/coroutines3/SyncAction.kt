/*
 * Deferred fetch that casts target to the owner chosen by mode and asks it for a defect, a photo
 * or an item.
 */
package app.coroutines3

import app.defects.DefectRepository
import app.items.ItemViewModel
import app.photos.PhotoViewModel

class SyncAction(
    val target: Any,
    val ruleId: Long,
    val itemId: Long,
    val mode: Int,
) : suspend () -> Any? {

    // The mode picks which owner the request goes through
    override suspend fun invoke(): Any? = when (mode) {
        // Target must match the mode, or the cast throws.
        0 -> (target as DefectRepository).fetchDefect(ruleId, itemId)
        1 -> (target as PhotoViewModel).photoRepository.fetchPhoto(ruleId, itemId)
        else -> (target as ItemViewModel).itemRepository.fetchItem(itemId.toString(), ruleId)
    }
}
