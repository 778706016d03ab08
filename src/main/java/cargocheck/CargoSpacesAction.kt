package cargocheck

import app.core.coroutines.UiAction

/** What the cargo spaces check sends: the match chosen, the quantity counted, Next. */
sealed interface CargoSpacesAction : UiAction

/** The declared count matches the cargo spaces there ([matches]) or does not. */
data class ChangeMatches(val matches: Boolean) : CargoSpacesAction

/** The quantity the driver counted, as typed. */
data class ChangeActualQuantity(val value: String) : CargoSpacesAction

object CargoSpacesNext : CargoSpacesAction
