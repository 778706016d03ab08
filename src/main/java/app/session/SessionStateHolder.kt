package app.session

import app.session2.MapMode
import app.session2.SessionStoreState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sorting-centre transfer the session map shows: its two offices (unset until chosen) and the
 * stage of the warehouse selection, which starts at choosing the warehouse.
 */
object SessionStateHolder {
    val flow = MutableStateFlow(SessionStoreState(null, null, null, null, MapMode.ONLINE_SELECT_WAREHOUSE))
}
