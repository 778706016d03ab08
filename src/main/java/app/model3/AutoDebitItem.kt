/*
 * A list item; withTimerStatus returns a copy that differs only in timerStatus and leaves the
 * original unchanged.
 */
package app.model3

data class AutoDebitItem(
    val prileriaId: Long,
    val timerStatus: String,
    val boxesCount: Int,
    val amountOfDebits: Double?,
    val openDateTime: String,
) : ListItem {
    fun withTimerStatus(timerStatus: String): AutoDebitItem = copy(timerStatus = timerStatus)
}
