/*
 * Feeds source updates into a BasketRefresher built with a fresh list, destination and maxSize.
 * Calling run suspends until collection ends.
 */
package app.flow

import e3.b1_2

class ListCollectionJob(
    private val source: ApiSource<String?>,
    private val destination: b1_2<MutableList<String>>,
    private val maxSize: Int
) {

    suspend fun run() {
        val tempList = mutableListOf<String>()
        source.updates().collect(
            BasketRefresher(tempList, destination, maxSize)
        )
    }
}
