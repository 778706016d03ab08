/*
 * Reports success to the optional callback and discards the box counts that the request returned.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.model.BoxesCountInfo

internal suspend fun checkAvailableBoxesSuccess(
    onSuccess: (suspend () -> Unit)?,
    boxesCounts: List<BoxesCountInfo>
) {
    onSuccess?.invoke()
}
