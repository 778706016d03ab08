package app.search

import java.util.UUID

/**
 * One search of the departure selection, from the tap on the empty search field to the result
 * chosen: start() begins a new one (a new id).
 */
object SearchSession {
    @Volatile
    var id: String? = null
        private set

    fun start() {
        id = UUID.randomUUID().toString()
    }
}
