package session

import app.session2.MapMode
import app.session2.SessionStoreState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The driver's SC-to-SC session: the offices the driver goes from and to (ids and addresses) and
 * the map's stage. Empty until the warehouse selection fills it.
 */
object ConnectLambda {
    val sessionState = MutableStateFlow(SessionStoreState(null, null, null, null, MapMode.LOADING))
}
