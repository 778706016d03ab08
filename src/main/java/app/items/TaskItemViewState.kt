/*
 * Task card state held mostly as ready-made strings. pupCount and wayDstCount default to 0,
 * unloading defaults to empty.
 */
package app.items

data class TaskItemViewState(
    val type: ErrorResult,
    val name: String,
    val loading: String,
    val distance: String,
    val pupCount: Int = 0,
    val boxCount: Int,
    val timeTravel: String,
    val wayDstCount: Int = 0,
    val unloading: String = "",
    val price: String?,
)
