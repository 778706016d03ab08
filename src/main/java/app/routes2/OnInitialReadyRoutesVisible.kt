/*
 * UI event carrying the ready routes when they first become visible, printed as
 * OnInitialReadyRoutesVisible(routes=...).
 */
package app.routes2

import app.courier.model.ReadyRoute
import app.core.coroutines.UiEvent

data class OnInitialReadyRoutesVisible(

    val routes: List<ReadyRoute>

) : UiEvent {

    override fun toString(): String {

        return "OnInitialReadyRoutesVisible(routes=" + routes + ")"

    }

}
