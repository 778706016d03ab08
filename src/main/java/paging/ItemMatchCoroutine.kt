/*
 * Decides whether a ReadyRoute matches the held office's gate. Kind 1 compares only the route's
 * first office, and any other kind accepts a match at any office. A null item or gate matches
 * every route.
 */
package paging

import app.courier.model.ReadyRoute
import app.network.entities2.FullOffice

internal class ItemMatchCoroutine(
    private val kind: Int,
    private val item: FullOffice?
) : suspend (ReadyRoute) -> Boolean {
    override suspend operator fun invoke(target: ReadyRoute): Boolean =
        when (kind) {
            1 -> {
                val office = target.offices.firstOrNull()
                item?.gate?.let { gate -> (office as FullOffice?)?.gate == gate } ?: true
            }
            else -> item?.gate?.let { gate -> target.offices.any { (it as FullOffice).gate == gate } } ?: true
        }
}
