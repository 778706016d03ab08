/*
 * Runs one analytics logger fetch chosen by id and returns its result untyped: 0 fetches by arg as
 * a code string, and any other id fetches a document for the current time and arg.
 */
package app.odometer

import app.datetime.currentTimeText

internal class IndexedServiceCoroutine(
    val id: Int,
    private val presenter: OdometerViewModel,
    private val arg: Int,

) {
    suspend operator fun invoke(): Any? {
        return when (id) {
            0 -> presenter.analyticsLogger.fetchByCode(arg.toString())
            else -> presenter.analyticsLogger.fetchDocument(currentTimeText(), arg)
        }
    }
}
