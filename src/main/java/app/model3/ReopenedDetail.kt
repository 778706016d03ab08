/*
 * Product list state for a reopened entry; it requires an onClickReopen action and allows a null
 * openDt.
 */
package app.model3

import app.map4.ActionMapper

data class ReopenedDetail(
    val id: Long,
    val openDt: String?,
    val onClickReopen: ActionMapper,
) : ProductListState
